/*
 * Opens the link of a clicked ExtraInfoLayout.ExtraInfo in SimpleBrowserActivity with no title. A
 * null link does nothing, and any other argument type fails the cast.
 */
package app.ui.actions

import com.hncj.android.extrainfo.ExtraInfoLayout
import com.meltezo.map.ui.SimpleBrowserActivity
import com.meltezo.map.ui.main.MyFragment

class ExtraInfoLinkHandler(
    private val fragment: MyFragment
) : (Any?) -> Unit{

    override fun invoke(obj: Any?) {
        val tag = obj as ExtraInfoLayout.ExtraInfo
        tag.link?.let {
            SimpleBrowserActivity.launch(fragment.requireContext(), it, null)
        }
    }

}
