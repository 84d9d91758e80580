package app.dispatch

import android.content.Context
import files.FileDirs
import prefs.PrefsStore

/** Supplies context-bound values selected by [kind]. */
class ContextProvider(val context: Context, val kind: Int) : () -> Any {
    /**
     * Kinds 0 and 1 both return the root directory. Any other kind returns the preferences data
     * store.
     */
    override fun invoke(): Any = when (kind) {
        0 -> FileDirs.rootDir(context)
        1 -> FileDirs.rootDir(context)
        else -> with(PrefsStore) { context.dataStore }
    }
}
