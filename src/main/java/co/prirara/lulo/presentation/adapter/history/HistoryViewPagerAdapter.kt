package co.prirara.lulo.presentation.adapter.history

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HistoryViewPagerAdapter(
    fragment: Fragment,
    private val pages: List<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = pages.size

    /**
     * Builds a new fragment of the same class as the one held in the list, with a copy of its
     * arguments, so each call returns a fresh object.
     */
    override fun createFragment(position: Int): Fragment {
        val template = pages[position]
        val fragment = template.javaClass.getDeclaredConstructor().newInstance()
        fragment.arguments = template.arguments?.let { Bundle(it) }
        return fragment
    }
}
