package co.prirara.lulo.presentation.adapter.wallet

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Each position returns a new fragment of the class of the one in pages, with a copy of its
 * arguments, so the list size and order fix the tabs.
 */
class WalletViewPagerAdapter(fragment: Fragment, private val pages: List<Fragment>): FragmentStateAdapter(fragment){

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun createFragment(position: Int): Fragment {
        val page = pages[position]
        val fragment = page.javaClass.getDeclaredConstructor().newInstance()
        fragment.arguments = page.arguments?.let { Bundle(it) }
        return fragment
    }

}
