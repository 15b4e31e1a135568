package co.prirara.lulo.presentation.adapter.history

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HistoryViewPagerAdapter(
    fragment: Fragment,
    private val pages: List<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = pages.size

    /**
     * Returns the fragment instances held in the list rather than building new ones, so each
     * position is backed by the same object every time.
     */
    override fun createFragment(position: Int) = pages[position]
}
