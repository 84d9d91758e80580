package logs

import android.util.Log

/** The priority the app logs at. */
object LogTags {
    @JvmField
    var level = Log.DEBUG
}
