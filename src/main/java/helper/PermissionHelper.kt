package helper

import android.Manifest
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.callback2.ResultCallback
import com.permissionx.guolindev.PermissionX
import org.koin.java.KoinJavaComponent

/**
 * Location permission: checks against the app's Android context (the one App hands to Koin) and requests through
 * PermissionX, whose outcome reaches the app's ResultCallback.
 */
object PermissionHelper {
    private val LOCATION = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @JvmStatic
    fun isGranted(): Boolean {
        val context = KoinJavaComponent.get<Context>(Context::class.java)
        return LOCATION.all { PermissionX.isGranted(context, it) }
    }

    @JvmStatic
    fun request(activity: FragmentActivity, callback: ResultCallback) = request(activity, LOCATION, callback)

    @JvmStatic
    fun request(activity: FragmentActivity, callback: (Boolean) -> Unit) =
        request(activity, ResultCallback { allGranted, _, _ -> callback(allGranted) })

    /** Runs [followUp] once location is granted. */
    @JvmStatic
    fun request(activity: FragmentActivity, followUp: () -> Any?) = request(activity) { granted: Boolean -> if (granted) followUp() }

    /** Runs after the contact dialog's save was granted the calendar; what it does there is not in the code. */
    @JvmStatic
    fun onGranted(context: Context) {
    }

    fun request(activity: FragmentActivity, permissions: List<String>, callback: ResultCallback) =
        PermissionX.init(activity).permissions(permissions)
            .request { allGranted, granted, denied -> callback.onResult(allGranted, ArrayList(granted), ArrayList(denied)) }
}
