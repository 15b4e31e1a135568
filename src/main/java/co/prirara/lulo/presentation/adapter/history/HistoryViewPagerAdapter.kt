package co.prirara.lulo.presentation.adapter.history

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.prirara.lulo.extension.freshCopy

class HistoryViewPagerAdapter(
    fragment: Fragment,
    private val pages: List<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = pages.size

    /**
     * Builds a new fragment of the same class as the one held in the list, with a copy of its
     * arguments, so each call returns a fresh object.
     */
    override fun createFragment(position: Int) = pages[position].freshCopy()
}
