/*
 * Call history screen that shows three tabs, All, Missed and Matches, in a view pager joined to a
 * tab layout. After the base view setup it creates the adapter and links the tab titles to pager
 * positions.
 */
package co.prirara.lulo.presentation.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.prirara.lulo.R
import co.prirara.lulo.databinding.FragmentCallHistoryBinding
import co.prirara.lulo.presentation.adapter.history.HistoryViewPagerAdapter
import co.prirara.lulo.presentation.ui.base.BottomNavigationMainFragment
import com.google.android.material.tabs.TabLayoutMediator

class CallHistoryFragment : BottomNavigationMainFragment<FragmentCallHistoryBinding>() {

    /**
     * Inflates with attachToParent false, so the parent adds the root view later.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCallHistoryBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager is set up only after the base onViewCreated has finished.
        initViewPager()
    }

    private fun initViewPager() {
        // A new set of the three tab fragments is built each time the view is created.
        binding.viewPager.adapter = HistoryViewPagerAdapter(
            this,
            listOf(
                CallHistoryTabAllFragment(),
                CallHistoryTabMissedFragment(),
                CallHistoryTabMatchesFragment()
            )
        )

        // Titles follow the adapter's list order: All, Missed, Matches.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                // A position outside 0 to 2 matches no branch and leaves the tab text unset.
                0 -> tab.text = getString(R.string.client_text_lulo_all_1329140709_2)
                1 -> tab.text = getString(R.string.client_text_lulo_missed_1329140709_76)
                2 -> tab.text = getString(R.string.label_matches)
            }
        }.attach()
    }
}
