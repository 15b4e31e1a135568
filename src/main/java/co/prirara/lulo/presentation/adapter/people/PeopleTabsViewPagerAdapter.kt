package co.prirara.lulo.presentation.adapter.people

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.prirara.lulo.extension.freshCopy

class PeopleTabsViewPagerAdapter(
    fragment: Fragment,
    private val pages: List<Fragment>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = pages.size

    /**
     * Builds a new fragment of the prebuilt page's class for this position, with a copy of its
     * arguments, because each fragment instance can be attached only once.
     */
    override fun createFragment(position: Int): Fragment = pages[position].freshCopy()
}
