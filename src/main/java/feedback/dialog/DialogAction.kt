/*
 * Packs many small UI actions into one callable object. The constructor stores a kind code and two
 * untyped values, and invoke picks a branch by that code, casts the values to that branch's types
 * and runs the action. The branches open the feedback suggestion sheet, accept privacy, start
 * navigation to a point, launch location search, delete a travel memo, or delete a car and refresh
 * the list. Nothing is kept between calls, so each invoke repeats the whole action, such as
 * inflating a new dialog or firing another Intent.
 */
package feedback.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItemV2
import com.csks.eyesatellite.R
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.net.bean.TravelMemoBean
import com.meltezo.map.ui.main.MainActivity
import com.meltezo.map.ui.main.SpecialMainFragment
import com.meltezo.map.ui.main.TravelMemoFragment
import com.meltezo.map.ui.main.activity.LocationSearchActivity
import com.meltezo.map.ui.main.activity.NavDestinationActivity
import com.meltezo.map.ui.main.activity.NearbyPoiActivity
import com.meltezo.map.ui.main.activity.SearchActivity
import com.meltezo.map.ui.main.activity.TravelMemoAddActivity
import com.meltezo.map.ui.main.fragment.HomeVpFragment
import com.meltezo.map.ui.main.fragment.LifePoiFragment
import com.meltezo.map.ui.mine.CarListActivity
import com.meltezo.map.ui.viewmodel.TraveMemoViewModel
import com.meltezo.map.utils.CarBean
import com.meltezo.map.utils.LifePoiBean
import com.meltezo.map.utils.LocalData
import com.meltezo.map.utils.AdDisplayHelper
import ads.ResultCallback
import com.permissionx.guolindev.PermissionX
import kotlin.jvm.internal.Ref
import app.ui.actions.LifePoiNavigator
import app.ui.actions.NoOpAction
import toast.ToastUtils

/**
 * Runs one of several unrelated actions chosen by kind. The types of target and argument depend on
 * kind, and a mismatch throws ClassCastException at the cast. An unlisted kind does nothing.
 */
class DialogAction(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?
) : () -> Any? {

    // Each kind is a separate action; what target and argument hold depends on it.
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val activity = target as Activity
                val onConfirm = argument as () -> Unit
                // The caller's callback is not given straight to the listeners; it goes through
                // ActionWrapper with code 1, while FeedDialogs wraps the same callback with code
                // 0.
                val confirmAction = ActionWrapper(onConfirm, 1)

                val parent = Dialog(activity, R.style.FeedSuggestionDialogStyle)
                val root = LayoutInflater.from(activity).inflate(R.layout.dialog_other_suggestion, null)

                val closeView = root.findViewById<View>(R.id.iv_close)
                val submitView = root.findViewById<View>(R.id.tv_submit)
                val editView = root.findViewById<EditText>(R.id.et)
                val tipView = root.findViewById<TextView>(R.id.tv_tip)

                // Close and submit each get their own DialogClickListener holding the dialog, the
                // root and the wrapped callback, but in a different argument order, so the two
                // buttons go through different constructors.
                closeView.setOnClickListener(DialogClickListener(parent, root, confirmAction))
                submitView.setOnClickListener(DialogClickListener(parent, confirmAction, root))
                // The tip label is handed to the watcher with code 0, which links edits in the
                // field to that label.
                editView.addTextChangedListener(TipTextWatcher(tipView, 0))
                parent.setContentView(root)

                // window can be null; the attributes are then left alone and the dialog keeps the
                // size and position from its style.
                val window = parent.window
                if (window != null) {
                    val lp = window.attributes
                    // The sheet spans the full width, takes only its content height and sits at
                    // the bottom.
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    lp.gravity = Gravity.BOTTOM
                    window.attributes = lp
                }

                // A global layout listener is called on every layout pass of the root, not just
                // once, and it is registered before show so that it also sees the first pass after
                // showing.
                root.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(tipView, root))
                // Tapping outside or pressing back dismisses the sheet without going through
                // either button's listener.
                parent.setCanceledOnTouchOutside(true)
                parent.setCancelable(true)
                parent.show()
            }

            4 -> {
                val activity = target as MainActivity
                val task = argument as ResultCallback

                // Privacy is agreed on the activity first, and only then does the callback receive
                // NoOpAction, so the callback runs after agreePrivacy returns.
                activity.agreePrivacy()
                task.onResult(NoOpAction)
            }

            5 -> {
                val fragment = target as SpecialMainFragment
                val poiItem = argument as PoiItemV2

                val intent = Intent(fragment.requireContext(), NavDestinationActivity::class.java)
                intent.putExtra(
                    "DESTINATION_LATLNG",
                    LatLng(poiItem.latLonPoint.latitude, poiItem.latLonPoint.longitude)
                )
                // The address joins three parts with hyphens, e.g. city "A", area "B" and snippet
                // "C" give "A-B-C".
                intent.putExtra(
                    "DESTINATION_ADDRESS",
                    poiItem.cityName + "-" + poiItem.adName + "-" + poiItem.snippet
                )
                intent.putExtra("DESTINATION_TITLE", poiItem.title)
                intent.putExtra("DESTINATION_POIID", poiItem.poiId)
                fragment.startActivity(intent)
            }

            7 -> {
                val fragment = target as TravelMemoFragment
                val memoBean = argument as TravelMemoBean

                fragment.viewModel.value
                TraveMemoViewModel.deleteMemo(memoBean)
            }

            8 -> {
                val activity = target as NearbyPoiActivity
                val poiItem = argument as PoiItemV2

                val intent = Intent(activity, NavDestinationActivity::class.java)
                intent.putExtra(
                    "DESTINATION_LATLNG",
                    LatLng(poiItem.latLonPoint.latitude, poiItem.latLonPoint.longitude)
                )
                // This uses the same extras and key names as kind 5; the two branches differ only
                // in where the context and startActivity come from.
                intent.putExtra(
                    "DESTINATION_ADDRESS",
                    poiItem.cityName + "-" + poiItem.adName + "-" + poiItem.snippet
                )
                intent.putExtra("DESTINATION_TITLE", poiItem.title)
                intent.putExtra("DESTINATION_POIID", poiItem.poiId)
                activity.startActivity(intent)
            }

            9 -> {
                val activity = target as SearchActivity
                val setTypeRef = argument as Ref.IntRef

                val intent = Intent(activity, LocationSearchActivity::class.java)
                // IntRef is a mutable box, so element is read here at invoke time and gives the
                // value current when the action runs, not when it was created.
                intent.putExtra("TYPE_SET_TYPE", setTypeRef.element)
                activity.launcher.launch(intent)
            }

            10 -> {
                val activity = target as TravelMemoAddActivity
                val memoBean = argument as TravelMemoBean

                activity.lazyBinding.value
                TraveMemoViewModel.deleteMemo(memoBean)
                activity.finish()
            }

            11 -> {
                val fragment = target as HomeVpFragment
                val alwaysAddressBean = argument as AlwaysAddressBean

                val intent = Intent(fragment.requireContext(), NavDestinationActivity::class.java)
                intent.putExtra(
                    "DESTINATION_LATLNG",
                    LatLng(alwaysAddressBean.lat, alwaysAddressBean.lng)
                )
                intent.putExtra("DESTINATION_ADDRESS", alwaysAddressBean.searchAddress)
                intent.putExtra("DESTINATION_TITLE", alwaysAddressBean.searchName)
                intent.putExtra("DESTINATION_POIID", alwaysAddressBean.poiId)
                // Only this branch adds DESTINATION_COMEFORM, set to 1, and its point comes from a
                // stored address's lat and lng rather than from a POI.
                intent.putExtra("DESTINATION_COMEFORM", 1)
                fragment.startActivity(intent)
            }

            12 -> {
                val fragment = target as LifePoiFragment
                val lifePoiBean = argument as LifePoiBean

                LifePoiNavigator.startLifePoiSearch(
                    fragment.requireContext(),
                    lifePoiBean.id,
                    lifePoiBean.name
                )
            }

            13 -> {
                // Unlike every other kind, target holds the data item and argument holds the
                // activity, so a caller must pass them in this order.
                val carBean = target as CarBean
                val activity = argument as CarListActivity

                LocalData.deleteCar(carBean.id)
                ToastUtils.show(activity, "车辆已删除！")
                // Emptiness is judged by reloading the stored list after the delete, not by the
                // adapter's contents.
                val hasCars = LocalData.loadCars().isNotEmpty()

                if (hasCars) {
                    activity.binding.recyclerView.setVisibility(View.VISIBLE)
                    activity.binding.root.findViewById<View>(R.id.layout_empty)?.setVisibility(View.GONE)
                    // With cars left, the branch returns here and skips the feed ad code below.
                    return Unit
                }

                activity.binding.recyclerView.setVisibility(View.GONE)
                activity.binding.root.findViewById<View>(R.id.layout_empty)?.setVisibility(View.VISIBLE)
                val flFeedAd = activity.binding.root.findViewById<FrameLayout>(R.id.fl_feed_ad)
                if (flFeedAd != null) {
                    // The ad is loaded only when the container is empty or hidden, so an ad
                    // already showing is not replaced; a missing container skips this step.
                    if (flFeedAd.childCount <= 0 || flFeedAd.visibility == View.GONE) {
                        flFeedAd.setVisibility(View.VISIBLE)
                        AdDisplayHelper.loadAdInto(activity, flFeedAd, null, 28)
                    }
                }
            }
        }
        // Every branch that does not return early ends here, including unlisted kinds, so invoke
        // yields Unit whenever it does not throw.
        return Unit
    }
}
