/*
 * Builds the generated view-binding object for an inflated layout, which the data binding runtime
 * needs. A static table turns each R.layout id into a dense local number from 1 to 60.
 * getDataBinder looks that number up, checks the root view's tag, and passes both to one switch,
 * which constructs the matching binding or throws if the tag names another layout. Three item
 * layouts are put together by hand from mapBindings results, not through a (View, component)
 * constructor. Layout-tag and BR-id lookups go to two lookup tables, and the library's
 * base-adapter mapper is reported as a dependency.
 */
package com.meltezo.map;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.csks.eyesatellite.R;
import com.meltezo.map.databinding.ActivityAboutBindingImpl;
import com.meltezo.map.databinding.ActivityAlarmBindingImpl;
import com.meltezo.map.databinding.ActivityCalculationBindingImpl;
import com.meltezo.map.databinding.ActivityCarAddBindingImpl;
import com.meltezo.map.databinding.ActivityCarListBindingImpl;
import com.meltezo.map.databinding.ActivityCompassBindingImpl;
import com.meltezo.map.databinding.ActivityContactServiceBindingImpl;
import com.meltezo.map.databinding.ActivityEyLocationSettingBindingImpl;
import com.meltezo.map.databinding.ActivityFeedbackBindingImpl;
import com.meltezo.map.databinding.ActivityFlashlightBindingImpl;
import com.meltezo.map.databinding.ActivityLifePoiSearchBindingImpl;
import com.meltezo.map.databinding.ActivityLocationSearchBindingImpl;
import com.meltezo.map.databinding.ActivityLocationSettingBindingImpl;
import com.meltezo.map.databinding.ActivityMainBindingImpl;
import com.meltezo.map.databinding.ActivityNavDestination2BindingImpl;
import com.meltezo.map.databinding.ActivityNavDestinationBindingImpl;
import com.meltezo.map.databinding.ActivityNearbyPoiBindingImpl;
import com.meltezo.map.databinding.ActivitySearchBindingImpl;
import com.meltezo.map.databinding.ActivitySelectPlaceBindingImpl;
import com.meltezo.map.databinding.ActivitySimpleBrowserBindingImpl;
import com.meltezo.map.databinding.ActivitySpecialSearchBindingImpl;
import com.meltezo.map.databinding.ActivityTravelMemoAddBindingImpl;
import com.meltezo.map.databinding.ActivityTravelMemoBindingImpl;
import com.meltezo.map.databinding.ActivityTravelMemoQueryBindingImpl;
import com.meltezo.map.databinding.ActivityTravelPrecautionsBindingImpl;
import com.meltezo.map.databinding.ActivityWeatherBindingImpl;
import com.meltezo.map.databinding.DialogRejectPermissionTipsBindingImpl;
import com.meltezo.map.databinding.FragmentEyLifeBindingImpl;
import com.meltezo.map.databinding.FragmentHistoryChildBindingImpl;
import com.meltezo.map.databinding.FragmentHomeVpBindingImpl;
import com.meltezo.map.databinding.FragmentLifeBindingImpl;
import com.meltezo.map.databinding.FragmentLifePoiBindingImpl;
import com.meltezo.map.databinding.FragmentLiveTypeBindingImpl;
import com.meltezo.map.databinding.FragmentLocationSettingBindingImpl;
import com.meltezo.map.databinding.FragmentMainBindingImpl;
import com.meltezo.map.databinding.FragmentMyBindingImpl;
import com.meltezo.map.databinding.FragmentScheduleBindingImpl;
import com.meltezo.map.databinding.FragmentSpecialMainBindingImpl;
import com.meltezo.map.databinding.FragmentTravelBindingImpl;
import com.meltezo.map.databinding.FragmentTravelMemoBindingImpl;
import com.meltezo.map.databinding.FragmentWhzjToolsBindingImpl;
import com.meltezo.map.databinding.ItemAddressAlwaysBindingImpl;
import com.meltezo.map.databinding.ItemCarBindingImpl;
import com.meltezo.map.databinding.ItemCommonAddressSearchHistoryBindingImpl;
import com.meltezo.map.databinding.ItemHomeTabLayoutBindingImpl;
import com.meltezo.map.databinding.ItemLifePoiAdBindingImpl;
import com.meltezo.map.databinding.ItemLifePoiBindingImpl;
import com.meltezo.map.databinding.ItemMainTabBindingImpl;
import com.meltezo.map.databinding.ItemMemoBindingImpl;
import com.meltezo.map.databinding.ItemNearBindingImpl;
import com.meltezo.map.databinding.ItemPoiSearchBindingImpl;
import com.meltezo.map.databinding.ItemSearchBindingImpl;
import com.meltezo.map.databinding.ItemSearchHistoryBindingImpl;
import com.meltezo.map.databinding.ItemSpecialSearchEmptyBindingImpl;
import com.meltezo.map.databinding.ItemTravelTabLayoutBindingImpl;
import com.meltezo.map.databinding.LayoutEmptyBindingImpl;
import com.meltezo.map.databinding.LayoutNewEmptyViewBindingImpl;
import com.meltezo.map.databinding.LayoutPopupMenuBindingImpl;
import com.meltezo.map.databinding.LayoutTravelEmptyBindingImpl;
import com.meltezo.map.databinding.PopupwindowLandmarkTypeBindingImpl;

import java.util.ArrayList;
import java.util.List;

import lookup.BrLookup;
import lookup.LayoutIdLookup;

/**
 * Holds no instance state, so every call depends only on its arguments and the static layoutIds
 * table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Translates an R.layout id into the local case number that internalGetViewDataBinding0 switches
   * on. The capacity of 60 matches the 60 entries added below. SparseIntArray.get returns 0 for an
   * absent key, and every local number here is 1 or more, so 0 means this mapper does not handle
   * the layout. The field is public, static and mutable, so a put from elsewhere would change
   * dispatch for every caller.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(60);

  static {
    // Local numbers run from 1 to 60 without gaps, in the order listed. Each number must equal the
    // case label that builds the same layout's binding, so adding a layout means adding both an
    // entry here and a matching case.
    layoutIds.put(R.layout.activity_about, 1);
    layoutIds.put(R.layout.activity_alarm, 2);
    layoutIds.put(R.layout.activity_calculation, 3);
    layoutIds.put(R.layout.activity_car_add, 4);
    layoutIds.put(R.layout.activity_car_list, 5);
    layoutIds.put(R.layout.activity_compass, 6);
    layoutIds.put(R.layout.activity_contact_service, 7);
    layoutIds.put(R.layout.activity_ey_location_setting, 8);
    layoutIds.put(R.layout.activity_feedback, 9);
    layoutIds.put(R.layout.activity_flashlight, 10);
    layoutIds.put(R.layout.activity_life_poi_search, 11);
    layoutIds.put(R.layout.activity_location_search, 12);
    layoutIds.put(R.layout.activity_location_setting, 13);
    layoutIds.put(R.layout.activity_main, 14);
    // activity_nav_destination takes 15 and activity_nav_destination2 takes 16, and cases 15 and
    // 16 below follow the same pairing. Swapping one side alone would build the wrong binding
    // class, or throw on the tag check.
    layoutIds.put(R.layout.activity_nav_destination, 15);
    layoutIds.put(R.layout.activity_nav_destination2, 16);
    layoutIds.put(R.layout.activity_nearby_poi, 17);
    layoutIds.put(R.layout.activity_search, 18);
    layoutIds.put(R.layout.activity_select_place, 19);
    layoutIds.put(R.layout.activity_simple_browser, 20);
    layoutIds.put(R.layout.activity_special_search, 21);
    layoutIds.put(R.layout.activity_travel_memo, 22);
    layoutIds.put(R.layout.activity_travel_memo_add, 23);
    layoutIds.put(R.layout.activity_travel_memo_query, 24);
    layoutIds.put(R.layout.activity_travel_precautions, 25);
    layoutIds.put(R.layout.activity_weather, 26);
    layoutIds.put(R.layout.dialog_reject_permission_tips, 27);
    layoutIds.put(R.layout.fragment_ey_life, 28);
    layoutIds.put(R.layout.fragment_history_child, 29);
    layoutIds.put(R.layout.fragment_home_vp, 30);
    layoutIds.put(R.layout.fragment_life, 31);
    layoutIds.put(R.layout.fragment_life_poi, 32);
    layoutIds.put(R.layout.fragment_live_type, 33);
    layoutIds.put(R.layout.fragment_location_setting, 34);
    layoutIds.put(R.layout.fragment_main, 35);
    layoutIds.put(R.layout.fragment_my, 36);
    layoutIds.put(R.layout.fragment_schedule, 37);
    layoutIds.put(R.layout.fragment_special_main, 38);
    layoutIds.put(R.layout.fragment_travel, 39);
    layoutIds.put(R.layout.fragment_travel_memo, 40);
    layoutIds.put(R.layout.fragment_whzj_tools, 41);
    layoutIds.put(R.layout.item_address_always, 42);
    layoutIds.put(R.layout.item_car, 43);
    layoutIds.put(R.layout.item_common_address_search_history, 44);
    layoutIds.put(R.layout.item_home_tab_layout, 45);
    layoutIds.put(R.layout.item_life_poi, 46);
    layoutIds.put(R.layout.item_life_poi_ad, 47);
    layoutIds.put(R.layout.item_main_tab, 48);
    layoutIds.put(R.layout.item_memo, 49);
    layoutIds.put(R.layout.item_near, 50);
    layoutIds.put(R.layout.item_poi_search, 51);
    layoutIds.put(R.layout.item_search, 52);
    layoutIds.put(R.layout.item_search_history, 53);
    layoutIds.put(R.layout.item_special_search_empty, 54);
    layoutIds.put(R.layout.item_travel_tab_layout, 55);
    layoutIds.put(R.layout.layout_empty, 56);
    layoutIds.put(R.layout.layout_new_empty_view, 57);
    layoutIds.put(R.layout.layout_popup_menu, 58);
    layoutIds.put(R.layout.layout_travel_empty, 59);
    // This last entry, 60, pushes the table past 50, which is why getDataBinder's group switch
    // needs a second branch for ids 51 and up.
    layoutIds.put(R.layout.popupwindow_landmark_type, 60);
  }

  /**
   * Builds the binding for one local id. The tag must equal "layout/<name>_0" exactly. equals is
   * called on the string literal, so a tag of the wrong type or value simply fails the match, and
   * that case throws IllegalArgumentException quoting the received tag. Ids outside 1..60 fall
   * through the switch and yield null. Each call constructs a new binding object.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a binding or throws, so no case falls through into the next one.
    switch(internalId) {
      // Case numbers here are the values stored in layoutIds, not R.layout ids; case 1 pairs with
      // R.layout.activity_about.
      case  1:{
        // Each layout accepts only its variant suffixed _0. A root view carrying any other layout
        // tag, such as one from a different file given with this id, lands on the throw.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  2:{
        if ("layout/activity_alarm_0".equals(tag)) {
          return new ActivityAlarmBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
      }
      case  3:{
        if ("layout/activity_calculation_0".equals(tag)) {
          return new ActivityCalculationBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_calculation is invalid. Received: " + tag);
      }
      case  4:{
        if ("layout/activity_car_add_0".equals(tag)) {
          return new ActivityCarAddBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_car_add is invalid. Received: " + tag);
      }
      case  5:{
        if ("layout/activity_car_list_0".equals(tag)) {
          return new ActivityCarListBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_car_list is invalid. Received: " + tag);
      }
      case  6:{
        if ("layout/activity_compass_0".equals(tag)) {
          return new ActivityCompassBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
      }
      case  7:{
        if ("layout/activity_contact_service_0".equals(tag)) {
          return new ActivityContactServiceBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_contact_service is invalid. Received: " + tag);
      }
      case  8:{
        if ("layout/activity_ey_location_setting_0".equals(tag)) {
          return new ActivityEyLocationSettingBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_ey_location_setting is invalid. Received: " + tag);
      }
      case  9:{
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  10:{
        if ("layout/activity_flashlight_0".equals(tag)) {
          return new ActivityFlashlightBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_flashlight is invalid. Received: " + tag);
      }
      case  11:{
        if ("layout/activity_life_poi_search_0".equals(tag)) {
          return new ActivityLifePoiSearchBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_life_poi_search is invalid. Received: " + tag);
      }
      case  12:{
        if ("layout/activity_location_search_0".equals(tag)) {
          return new ActivityLocationSearchBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_location_search is invalid. Received: " + tag);
      }
      case  13:{
        if ("layout/activity_location_setting_0".equals(tag)) {
          return new ActivityLocationSettingBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_location_setting is invalid. Received: " + tag);
      }
      // activity_main is handled like most layouts here: it uses the two-argument constructor,
      // with the view first and the component second.
      case  14:{
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  15:{
        if ("layout/activity_nav_destination_0".equals(tag)) {
          return new ActivityNavDestinationBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_nav_destination is invalid. Received: " + tag);
      }
      case  16:{
        if ("layout/activity_nav_destination2_0".equals(tag)) {
          return new ActivityNavDestination2BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_nav_destination2 is invalid. Received: " + tag);
      }
      case  17:{
        if ("layout/activity_nearby_poi_0".equals(tag)) {
          return new ActivityNearbyPoiBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_poi is invalid. Received: " + tag);
      }
      case  18:{
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  19:{
        if ("layout/activity_select_place_0".equals(tag)) {
          return new ActivitySelectPlaceBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_select_place is invalid. Received: " + tag);
      }
      case  20:{
        if ("layout/activity_simple_browser_0".equals(tag)) {
          return new ActivitySimpleBrowserBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_simple_browser is invalid. Received: " + tag);
      }
      case  21:{
        if ("layout/activity_special_search_0".equals(tag)) {
          return new ActivitySpecialSearchBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_special_search is invalid. Received: " + tag);
      }
      case  22:{
        if ("layout/activity_travel_memo_0".equals(tag)) {
          return new ActivityTravelMemoBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_travel_memo is invalid. Received: " + tag);
      }
      case  23:{
        if ("layout/activity_travel_memo_add_0".equals(tag)) {
          return new ActivityTravelMemoAddBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_travel_memo_add is invalid. Received: " + tag);
      }
      case  24:{
        if ("layout/activity_travel_memo_query_0".equals(tag)) {
          return new ActivityTravelMemoQueryBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_travel_memo_query is invalid. Received: " + tag);
      }
      case  25:{
        if ("layout/activity_travel_precautions_0".equals(tag)) {
          return new ActivityTravelPrecautionsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_travel_precautions is invalid. Received: " + tag);
      }
      case  26:{
        if ("layout/activity_weather_0".equals(tag)) {
          return new ActivityWeatherBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
      }
      case  27:{
        if ("layout/dialog_reject_permission_tips_0".equals(tag)) {
          return new DialogRejectPermissionTipsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_reject_permission_tips is invalid. Received: " + tag);
      }
      case  28:{
        if ("layout/fragment_ey_life_0".equals(tag)) {
          return new FragmentEyLifeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_ey_life is invalid. Received: " + tag);
      }
      case  29:{
        if ("layout/fragment_history_child_0".equals(tag)) {
          return new FragmentHistoryChildBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_history_child is invalid. Received: " + tag);
      }
      case  30:{
        if ("layout/fragment_home_vp_0".equals(tag)) {
          return new FragmentHomeVpBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_home_vp is invalid. Received: " + tag);
      }
      case  31:{
        if ("layout/fragment_life_0".equals(tag)) {
          return new FragmentLifeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_life is invalid. Received: " + tag);
      }
      case  32:{
        if ("layout/fragment_life_poi_0".equals(tag)) {
          return new FragmentLifePoiBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_life_poi is invalid. Received: " + tag);
      }
      case  33:{
        if ("layout/fragment_live_type_0".equals(tag)) {
          return new FragmentLiveTypeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_live_type is invalid. Received: " + tag);
      }
      case  34:{
        if ("layout/fragment_location_setting_0".equals(tag)) {
          return new FragmentLocationSettingBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_location_setting is invalid. Received: " + tag);
      }
      case  35:{
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  36:{
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  37:{
        if ("layout/fragment_schedule_0".equals(tag)) {
          return new FragmentScheduleBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
      }
      case  38:{
        if ("layout/fragment_special_main_0".equals(tag)) {
          return new FragmentSpecialMainBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_special_main is invalid. Received: " + tag);
      }
      case  39:{
        if ("layout/fragment_travel_0".equals(tag)) {
          return new FragmentTravelBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_travel is invalid. Received: " + tag);
      }
      case  40:{
        if ("layout/fragment_travel_memo_0".equals(tag)) {
          return new FragmentTravelMemoBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_memo is invalid. Received: " + tag);
      }
      case  41:{
        if ("layout/fragment_whzj_tools_0".equals(tag)) {
          return new FragmentWhzjToolsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_whzj_tools is invalid. Received: " + tag);
      }
      // This is the first of three cases that build the binding inline from mapBindings output
      // rather than through a (View, component) constructor.
      case  42:{
        if ("layout/item_address_always_0".equals(tag)) {
          Object viewsWithIds = ItemAddressAlwaysBindingImpl.sViewsWithIds;
          // Collect the layout's views by binding index
          Object[] bindings = ItemAddressAlwaysBindingImpl.mapBindings(component, view, 9, null,
              ItemAddressAlwaysBindingImpl.sViewsWithIds);
          // mapBindings was asked for 9 slots, so indices 0 to 8 are valid. Slot 0 holds the root
          // and slots 1 to 8 hold the tagged children. Each cast throws ClassCastException if the
          // inflated view at that index has a different class, so editing the layout's view types
          // must be matched here.
          ImageView imageView1 = (ImageView) bindings[1];
          ImageView imageView5 = (ImageView) bindings[5];
          ImageView imageView4 = (ImageView) bindings[4];
          ShapeConstraintLayout rootLayout = (ShapeConstraintLayout) bindings[0];
          ShapeLinearLayout linearLayout6 = (ShapeLinearLayout) bindings[6];
          TextView textView3 = (TextView) bindings[3];
          TextView textView8 = (TextView) bindings[8];
          TextView textView7 = (TextView) bindings[7];
          TextView textView2 = (TextView) bindings[2];
          // The constructor takes the component, the root view and only the slot-0 root from the
          // collected array.
          ItemAddressAlwaysBindingImpl binding = new ItemAddressAlwaysBindingImpl(component, view,
              rootLayout);
          // -1L sets every bit of the dirty mask, marking every binding expression as changed so
          // the first rebind evaluates all of them.
          binding.mDirtyFlags = -1L;
          // Clears the layout tag string from the root view. setRootTag then associates the
          // binding itself with that root, so the binding can later be found from the view.
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          // Requests a full rebind only after the dirty mask and root association are in place, so
          // the first pass sees a fully wired binding.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_address_always is invalid. Received: " + tag);
      }
      // From item_car on, cases return to the plain constructor form.
      case  43:{
        if ("layout/item_car_0".equals(tag)) {
          return new ItemCarBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_car is invalid. Received: " + tag);
      }
      case  44:{
        if ("layout/item_common_address_search_history_0".equals(tag)) {
          return new ItemCommonAddressSearchHistoryBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_common_address_search_history is invalid. Received: " + tag);
      }
      // This is the second inline case, with three slots.
      case  45:{
        if ("layout/item_home_tab_layout_0".equals(tag)) {
          Object viewsWithIds = ItemHomeTabLayoutBindingImpl.sViewsWithIds;
          // There are three slots: index 0 is the root LinearLayout, 1 is a TextView and 2 is a
          // ShapeTextView. They are passed to the constructor as root, slot 2, slot 1, so the
          // argument order differs from the index order.
          Object[] bindings = ItemHomeTabLayoutBindingImpl.mapBindings(component, view, 3, null,
              ItemHomeTabLayoutBindingImpl.sViewsWithIds);
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          ShapeTextView shapeTextView2 = (ShapeTextView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          ItemHomeTabLayoutBindingImpl binding = new ItemHomeTabLayoutBindingImpl(component, view,
              rootLayout, shapeTextView2, textView1);
          // The setup order matches item_address_always: mark all expressions dirty, drop the
          // layout tag, attach the binding to the root, then request a full rebind.
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_home_tab_layout is invalid. Received: " + tag);
      }
      case  46:{
        if ("layout/item_life_poi_0".equals(tag)) {
          return new ItemLifePoiBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_life_poi is invalid. Received: " + tag);
      }
      case  47:{
        if ("layout/item_life_poi_ad_0".equals(tag)) {
          return new ItemLifePoiAdBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_life_poi_ad is invalid. Received: " + tag);
      }
      case  48:{
        if ("layout/item_main_tab_0".equals(tag)) {
          return new ItemMainTabBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_main_tab is invalid. Received: " + tag);
      }
      case  49:{
        if ("layout/item_memo_0".equals(tag)) {
          return new ItemMemoBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_memo is invalid. Received: " + tag);
      }
      case  50:{
        if ("layout/item_near_0".equals(tag)) {
          return new ItemNearBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_near is invalid. Received: " + tag);
      }
      case  51:{
        if ("layout/item_poi_search_0".equals(tag)) {
          return new ItemPoiSearchBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_poi_search is invalid. Received: " + tag);
      }
      case  52:{
        if ("layout/item_search_0".equals(tag)) {
          return new ItemSearchBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case  53:{
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  54:{
        if ("layout/item_special_search_empty_0".equals(tag)) {
          return new ItemSpecialSearchEmptyBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_special_search_empty is invalid. Received: " + tag);
      }
      // This is the third inline case.
      case  55:{
        if ("layout/item_travel_tab_layout_0".equals(tag)) {
          Object viewsWithIds = ItemTravelTabLayoutBindingImpl.sViewsWithIds;
          // It has the same three-slot shape as item_home_tab_layout, except that slot 2 must be
          // an ImageView rather than a ShapeTextView, or the cast below throws.
          Object[] bindings = ItemTravelTabLayoutBindingImpl.mapBindings(component, view, 3, null,
              ItemTravelTabLayoutBindingImpl.sViewsWithIds);
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          ImageView imageView2 = (ImageView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          ItemTravelTabLayoutBindingImpl binding = new ItemTravelTabLayoutBindingImpl(component, view,
              rootLayout, imageView2, textView1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_travel_tab_layout is invalid. Received: " + tag);
      }
      case  56:{
        if ("layout/layout_empty_0".equals(tag)) {
          return new LayoutEmptyBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
      }
      case  57:{
        if ("layout/layout_new_empty_view_0".equals(tag)) {
          return new LayoutNewEmptyViewBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_new_empty_view is invalid. Received: " + tag);
      }
      case  58:{
        if ("layout/layout_popup_menu_0".equals(tag)) {
          return new LayoutPopupMenuBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_popup_menu is invalid. Received: " + tag);
      }
      case  59:{
        if ("layout/layout_travel_empty_0".equals(tag)) {
          return new LayoutTravelEmptyBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_travel_empty is invalid. Received: " + tag);
      }
      // This is the highest local id. getDataBinder reaches it through its second group, since (60
      // - 1) / 50 = 1.
      case  60:{
        if ("layout/popupwindow_landmark_type_0".equals(tag)) {
          return new PopupwindowLandmarkTypeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for popupwindow_landmark_type is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case. getDataBinder passes this null back to its
    // caller unchanged.
    return null;
  }

  /**
   * Entry point for a single root view. Worked example: R.layout.item_car maps to 43, and (43 - 1)
   * / 50 = 0 selects group 0. popupwindow_landmark_type maps to 60, and (60 - 1) / 50 = 1 selects
   * group 1. Both groups call the same builder, which covers all 60 ids.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here and the method returns null without reading the view's
    // tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for the string comparison in the builder.
      final Object tag = view.getTag();
      // A handled layout id with an untagged root throws instead of returning null, so the caller
      // cannot mistake it for an unhandled layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers local ids 1 to 50.
        case 0:{
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Group 1 covers local ids 51 to 100, of which the table uses 51 to 60. Any id above 60
        // would reach the builder's default path and return null.
        case 1:{
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached when the group index is neither 0 nor 1, which the current table with ids 1 to
    // 60 cannot produce.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It returns null for a null or empty array
   * and for unknown layout ids. For a handled id it only checks that the first view has a tag,
   * throwing if not, and then also returns null. No layout in this table is built from a view
   * array.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot raise an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table lookup as the single-view overload, where 0 again means the layout is not
    // handled.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the other entries are never read.
      final Object tag = views[0].getTag();
      // This mirrors the single-view rule: a handled layout whose first view has no tag is an
      // error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a layout tag string to a layout id. It returns 0 both for a null tag and for a tag the
   * lookup does not know.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag is answered before the lookup is consulted, so LayoutIdLookup.keys never receives
    // null from this method.
    if (tag == null) {
      return 0;
    }
    // The cast to Integer throws ClassCastException if the value stored for this tag has another
    // type.
    Integer tmpVal = (Integer) LayoutIdLookup.keys.get(tag);
    // The value is unboxed only when an entry exists, so an absent tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a BR field id to its name through BrLookup.keys.
   */
  @Override
  public final String convertBrIdToString(int id) {
    // A non-String stored value would fail this cast. When the lookup finds nothing for id, the
    // resulting null is returned as is.
    String tmpVal = (String) BrLookup.keys.get(id);
    return tmpVal;
  }

  /**
   * Lists the other mappers the data binding runtime should also consult for layouts and BR ids
   * that this class does not know.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the library's base-adapter mapper is created on each call, so callers that
    // invoke this repeatedly receive distinct objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
