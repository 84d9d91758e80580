package app.ui.actions

import com.meltezo.map.databinding.FragmentSpecialMainBinding
import com.meltezo.map.ui.main.SpecialMainFragment

/**
 * Ends a pull of the nearby-map list: the "loading" label goes and the layout stops refreshing
 * and loading more. The kind names the pull (16); every kind ends the same way.
 */
class LoadMoreEndAction(
    private val kind: Int,
    private val binding: FragmentSpecialMainBinding,
    private val fragment: SpecialMainFragment
) : Runnable {
    override fun run() {
        binding.mustBottomLoadTv.text = ""
        binding.mustRefreshLayout.finishRefresh()
        binding.mustRefreshLayout.finishLoadMore()
    }
}
