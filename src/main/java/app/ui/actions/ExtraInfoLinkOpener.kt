/*
 * Casts the argument to ExtraInfoLayout.ExtraInfo and, when its link is non-null, launches
 * SimpleBrowserActivity on it from the fragment's context with a null title.
 */
package app.ui.actions

import com.hncj.android.extrainfo.ExtraInfoLayout
import com.meltezo.map.ui.SimpleBrowserActivity
import com.meltezo.map.ui.main.MyFragment

class ExtraInfoLinkOpener(
    private val fragment: MyFragment
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val extraInfo = p1 as ExtraInfoLayout.ExtraInfo
        extraInfo.link?.let {
            SimpleBrowserActivity.launch(
                fragment.requireContext(), it,null)
        }
    }

}
