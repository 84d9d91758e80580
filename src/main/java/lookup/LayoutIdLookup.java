/*
 * Maps the root tag of each data-binding layout to its layout resource id, filled once in a static
 * block when the class is first used. DataBinderMapperTest walks every entry, inflates the id
 * through DataBindingUtil and checks that the binding class name follows from the tag, so an entry
 * added here needs a layout whose generated binding carries that name. The map is a HashMap, so
 * iterating it does not follow the order of the puts below.
 */
package lookup;

import com.csks.eyesatellite.R;

import java.util.HashMap;
import java.util.Map;

/** The root tag of each data-binding layout ("layout/<name>_0") and its layout id. */
public class LayoutIdLookup {
    /**
     * The 60 is only an initial capacity matching the number of puts below; more entries still fit
     * because the map grows as needed. Reading a tag that is not listed gives null rather than a
     * layout id.
     */
    public static final Map<String, Integer> keys = new HashMap<>(60);

    static {
        // Each key is "layout/" plus the layout file name plus "_0". The test drops that prefix
        // and suffix, splits on underscores and upper-cases each part's first letter, so this
        // entry must bind to ActivityAboutBindingImpl.
        keys.put("layout/activity_about_0", R.layout.activity_about);
        keys.put("layout/activity_alarm_0", R.layout.activity_alarm);
        keys.put("layout/activity_calculation_0", R.layout.activity_calculation);
        keys.put("layout/activity_car_add_0", R.layout.activity_car_add);
        keys.put("layout/activity_car_list_0", R.layout.activity_car_list);
        keys.put("layout/activity_compass_0", R.layout.activity_compass);
        keys.put("layout/activity_contact_service_0", R.layout.activity_contact_service);
        keys.put("layout/activity_ey_location_setting_0", R.layout.activity_ey_location_setting);
        keys.put("layout/activity_feedback_0", R.layout.activity_feedback);
        keys.put("layout/activity_flashlight_0", R.layout.activity_flashlight);
        keys.put("layout/activity_life_poi_search_0", R.layout.activity_life_poi_search);
        keys.put("layout/activity_location_search_0", R.layout.activity_location_search);
        keys.put("layout/activity_location_setting_0", R.layout.activity_location_setting);
        keys.put("layout/activity_main_0", R.layout.activity_main);
        keys.put("layout/activity_nav_destination_0", R.layout.activity_nav_destination);
        // Digits stay inside their part: "nav_destination2" gives
        // ActivityNavDestination2BindingImpl, a different class from the entry above.
        keys.put("layout/activity_nav_destination2_0", R.layout.activity_nav_destination2);
        keys.put("layout/activity_nearby_poi_0", R.layout.activity_nearby_poi);
        keys.put("layout/activity_search_0", R.layout.activity_search);
        keys.put("layout/activity_select_place_0", R.layout.activity_select_place);
        keys.put("layout/activity_simple_browser_0", R.layout.activity_simple_browser);
        keys.put("layout/activity_special_search_0", R.layout.activity_special_search);
        keys.put("layout/activity_travel_memo_0", R.layout.activity_travel_memo);
        keys.put("layout/activity_travel_memo_add_0", R.layout.activity_travel_memo_add);
        keys.put("layout/activity_travel_memo_query_0", R.layout.activity_travel_memo_query);
        keys.put("layout/activity_travel_precautions_0", R.layout.activity_travel_precautions);
        keys.put("layout/activity_weather_0", R.layout.activity_weather);
        // Only layouts listed here are walked by the test; dialog_privacy_strict, whose binding
        // MainActivityInitializeViews builds by calling its constructor on an inflated root, has
        // no entry.
        keys.put("layout/dialog_reject_permission_tips_0", R.layout.dialog_reject_permission_tips);
        keys.put("layout/fragment_ey_life_0", R.layout.fragment_ey_life);
        keys.put("layout/fragment_history_child_0", R.layout.fragment_history_child);
        keys.put("layout/fragment_home_vp_0", R.layout.fragment_home_vp);
        keys.put("layout/fragment_life_0", R.layout.fragment_life);
        keys.put("layout/fragment_life_poi_0", R.layout.fragment_life_poi);
        keys.put("layout/fragment_live_type_0", R.layout.fragment_live_type);
        keys.put("layout/fragment_location_setting_0", R.layout.fragment_location_setting);
        keys.put("layout/fragment_main_0", R.layout.fragment_main);
        keys.put("layout/fragment_my_0", R.layout.fragment_my);
        keys.put("layout/fragment_schedule_0", R.layout.fragment_schedule);
        keys.put("layout/fragment_special_main_0", R.layout.fragment_special_main);
        keys.put("layout/fragment_travel_0", R.layout.fragment_travel);
        keys.put("layout/fragment_travel_memo_0", R.layout.fragment_travel_memo);
        // The test upper-cases only the first letter of each part, so "whzj" yields
        // FragmentWhzjToolsBindingImpl.
        keys.put("layout/fragment_whzj_tools_0", R.layout.fragment_whzj_tools);
        keys.put("layout/item_address_always_0", R.layout.item_address_always);
        keys.put("layout/item_car_0", R.layout.item_car);
        keys.put("layout/item_common_address_search_history_0", R.layout.item_common_address_search_history);
        keys.put("layout/item_home_tab_layout_0", R.layout.item_home_tab_layout);
        keys.put("layout/item_life_poi_0", R.layout.item_life_poi);
        // Four parts here give ItemLifePoiAdBindingImpl.
        keys.put("layout/item_life_poi_ad_0", R.layout.item_life_poi_ad);
        keys.put("layout/item_main_tab_0", R.layout.item_main_tab);
        keys.put("layout/item_memo_0", R.layout.item_memo);
        keys.put("layout/item_near_0", R.layout.item_near);
        keys.put("layout/item_poi_search_0", R.layout.item_poi_search);
        keys.put("layout/item_search_0", R.layout.item_search);
        keys.put("layout/item_search_history_0", R.layout.item_search_history);
        keys.put("layout/item_special_search_empty_0", R.layout.item_special_search_empty);
        keys.put("layout/item_travel_tab_layout_0", R.layout.item_travel_tab_layout);
        keys.put("layout/layout_empty_0", R.layout.layout_empty);
        keys.put("layout/layout_new_empty_view_0", R.layout.layout_new_empty_view);
        keys.put("layout/layout_popup_menu_0", R.layout.layout_popup_menu);
        keys.put("layout/layout_travel_empty_0", R.layout.layout_travel_empty);
        // "popupwindow" is a single part, so the class is PopupwindowLandmarkTypeBindingImpl, with
        // "window" left lowercase.
        keys.put("layout/popupwindow_landmark_type_0", R.layout.popupwindow_landmark_type);
    }
}
