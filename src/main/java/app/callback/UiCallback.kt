/*
 * Routes one-argument callbacks through a single class: the constructor fixes a target and an
 * integer kind, and each invoke casts the target and argument to the types that kind expects and
 * acts on them. The kinds cover storing a loaded splash ad and passing it to the splash manager,
 * copying feed or insert button colors into a style, configuring a Koin application, closing
 * activities or a dialog, resetting search fields, showing search history or an empty view,
 * writing a date into a TextView, and small helpers for collection text, slicing and resuming a
 * coroutine. No state is kept between calls beyond the two constructor values.
 */
package app.callback

import app.ui.actions.ScreenCallback
import adlog.AdLogger
import ads.AdManagers
import ads.LoadedAd
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import appmodules.AppModules
import kotlin.coroutines.Continuation
import com.hncj.android.ad.core.splash.HotSplashAdLauncherActivity
import com.hncj.android.ad.core.splash.SplashAdLauncherActivity
import com.hncj.android.ad.repository.model.FeedBean
import com.hncj.android.ad.repository.model.InsertBean
import com.meltezo.map.App
import com.meltezo.map.databinding.ActivitySearchBinding
import com.meltezo.map.db.table.SearchHistoryBean
import com.meltezo.map.databinding.ActivitySelectPlaceBinding
import com.meltezo.map.databinding.DialogPrivacyBinding
import com.meltezo.map.ui.SimpleBrowserActivity
import com.meltezo.map.ui.main.activity.CalculationActivity
import com.meltezo.map.ui.main.activity.CompassActivity
import com.meltezo.map.ui.main.activity.FlashLightActivity
import com.meltezo.map.ui.main.activity.TravelMemoQueryActivity
import com.meltezo.map.ui.main.activity.TravelPrecautionsActivity
import com.meltezo.map.ui.main.fragment.SearchHistoryChildFragment
import com.meltezo.map.ui.mine.FeedbackActivity
import common.Helpers
import dialog.CommonDialog
import handlers.SplashShowAction
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.core.logger.Level
import org.koin.core.KoinApplication
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import style.ButtonStyle
import helper.PermissionHelper
import d7.EmptyStateLayout

/**
 * Single-argument callbacks selected by [kind] and run against [target].
 */
class UiCallback(val target: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Mismatched target or arg types throw ClassCastException. Any other kind is refused.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        1 -> {
            val ad = arg as LoadedAd
            (target as HotSplashAdLauncherActivity).adRef = WeakReference(ad)
            val manager = AdManagers.splashManager()
            manager.events.emit(SplashShowAction(ad))
            AdLogger.debug("CJAdSdk.AdLoad.Splash", "hot splash ad onAdLoaded")
        }
        // Same steps as kind 1 but for the cold-start launcher, with the log written before the
        // reference is stored; the trailing Unit makes the branch result Unit.
        2 -> {
            val ad = arg as LoadedAd
            AdLogger.debug("CJAdSdk.AdLoad.Splash", "splash ad loaded ")
            (target as SplashAdLauncherActivity).adRef = WeakReference(ad)
            val manager = AdManagers.splashManager()
            manager.events.emit(SplashShowAction(ad))
            Unit
        }
        // Each color is applied only when parseColor gives a non-null value, so a null result
        // leaves the style's existing fill or border color as it was.
        3 -> { (target as FeedBean).let { src -> (arg as ButtonStyle).apply { Helpers.parseColor(src.buttonColor)?.let { fillColor = it }; Helpers.parseColor(src.buttonBorderColor)?.let { borderColor = it } } }; Unit }
        4 -> { (target as InsertBean).let { src -> (arg as ButtonStyle).apply { Helpers.parseColor(src.buttonColor)?.let { fillColor = it }; Helpers.parseColor(src.buttonBorderColor)?.let { borderColor = it } } }; Unit }
        // Configures the Koin builder: INFO-level Android logging, the App as Android context,
        // three property files loaded in turn, then the main module.
        5 -> {
            val builder = arg as KoinApplication
            val app = target as App
            val infoLevel = Level.INFO
            builder.androidLogger(infoLevel)
            builder.androidContext(app)
            builder.androidFileProperties("ad.properties")
            builder.androidFileProperties("project.properties")
            builder.androidFileProperties("host.properties")
            builder.modules(AppModules.mainModule)
            Unit
        }
        6 -> with(target as SimpleBrowserActivity) { finish() }
        7 -> with(target as CalculationActivity) { finish() }
        8 -> with(target as CompassActivity) { finish() }
        9 -> with(target as FlashLightActivity) { finish() }
        // Empties the search box and hides its clear icon; kind 12 does the same for the
        // place-selection layout.
        11 -> with(target as ActivitySearchBinding) { etSearch.setText(""); ivClear.setVisibility(View.GONE) }
        12 -> with(target as ActivitySelectPlaceBinding) { etSearch.setText(""); ivClear.setVisibility(View.GONE) }
        13 -> with(target as TravelMemoQueryActivity) { finish() }
        14 -> with(target as TravelPrecautionsActivity) { finish() }
        // An empty list hides the RecyclerView and shows the empty view; a non-empty one shows the
        // list and hands it to the adapter, which is skipped if historyAdapter is null.
        15 -> with(target as SearchHistoryChildFragment) {
            val list = arg as List<*>
            if (list.isEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
                @Suppress("UNCHECKED_CAST") historyAdapter?.setList(list as List<SearchHistoryBean>)
            }
            Unit
        }
        // The Date goes through a Calendar to millis and is formatted as zero-padded year, month
        // and day with the Chinese locale, e.g. day 5 of month 3 prints as 03月05日 after the year.
        16 -> { val date = arg as Date; val tv = target as TextView; tv.text = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(Calendar.getInstance().also { it.time = date }.timeInMillis) }
        17 -> with(target as FeedbackActivity) { finish() }
        18 -> with(target as CommonDialog) { dismiss() }
        // Fires the agree button's click listener as if tapped; the trailing Unit discards
        // performClick's Boolean.
        19 -> { with(target as DialogPrivacyBinding) { btnAgree.performClick() }; Unit }
        20 -> {
            val featureView = target as EmptyStateLayout
            val context = featureView.context
            // The view's context must be a FragmentActivity or the cast throws.
            PermissionHelper.request(context as FragmentActivity, ScreenCallback(featureView, 28))
            Unit
        }
        // Returns a placeholder when the element is the collection itself, so a collection that
        // contains itself does not recurse forever while building its text.
        21 -> if (arg === target) "(this Collection)" else arg.toString()
        // Slicing uses an inclusive range, e.g. "abcdef" with 1..3 gives "bcd"; indices outside
        // the text throw.
        22 -> (target as CharSequence).slice(arg as IntRange)
        23 -> { (target as Continuation<Unit>).resumeWith(Result.success(Unit)); Unit }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
