/*
 * Opens an extra-info entry's link in SimpleBrowserActivity from the About screen. Entries with a
 * null link are ignored silently.
 */
package app.click

import com.meltezo.map.ui.SimpleBrowserActivity
import com.hncj.android.extrainfo.ExtraInfoLayout
import com.meltezo.map.ui.mine.AboutActivity
import kotlin.jvm.internal.Lambda

class ExtraInfoLinkOpener(val activity: AboutActivity) : Lambda<Unit>(1), (ExtraInfoLayout.ExtraInfo) -> Unit {
    override fun invoke(extraInfo: ExtraInfoLayout.ExtraInfo) {
        extraInfo.link?.let { link ->
            SimpleBrowserActivity.launch(activity, link, null)
        }
    }
}
