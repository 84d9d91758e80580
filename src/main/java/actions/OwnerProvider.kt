package actions

import androidx.fragment.app.Fragment

/** The view-model store owner of a fragment's view-model lazy: the fragment itself (every kind). */
class OwnerProvider(private val fragment: Fragment, private val kind: Int) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
