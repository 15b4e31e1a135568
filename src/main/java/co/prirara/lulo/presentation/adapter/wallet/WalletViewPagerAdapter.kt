package co.prirara.lulo.presentation.adapter.wallet

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.prirara.lulo.extension.freshCopy

/**
 * Each position returns a new fragment of the class of the one in pages, with a copy of its
 * arguments, so the list size and order fix the tabs.
 */
class WalletViewPagerAdapter(fragment: Fragment, private val pages: List<Fragment>): FragmentStateAdapter(fragment){

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun createFragment(position: Int): Fragment {
        return pages[position].freshCopy()
    }

}
