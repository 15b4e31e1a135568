package co.prirara.lulo.presentation.adapter.people

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PeopleTabsViewPagerAdapter(
    fragment: Fragment,
    private val pages: List<Fragment>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = pages.size

    /**
     * Returns the prebuilt page for this position; pages must not be reused in another adapter,
     * because each fragment instance can be attached only once.
     */
    override fun createFragment(position: Int): Fragment = pages[position]
}
