/*
 * Shows a find-people screen: a pager with three tabs of people lists, plus a coin balance and a
 * become-VIP button above it. Both header controls follow the viewModel's myProfile flow, skipping
 * null values, and show or hide themselves by the profile's flags. Tapping them navigates to the
 * shop or VIP route. onViewCreated sets up the VIP button, then the coin balance, then the pager,
 * whose first tab comes from a one-time request read from mainViewModel.
 */
package co.prirara.lulo.presentation.ui.people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.R
import co.prirara.lulo.Screens
import co.prirara.lulo.databinding.FragmentFindPeopleBinding
import co.prirara.lulo.extension.addBadge
import co.prirara.lulo.presentation.adapter.people.PeopleTabsViewPagerAdapter
import co.prirara.lulo.presentation.ui.base.BaseFragment
import co.prirara.lulo.presentation.viewmodel.people.FindPeopleViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class FindPeopleFragment : Hilt_FindPeopleFragment() {
    private val viewModel by viewModels<FindPeopleViewModel>()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFindPeopleBinding = FragmentFindPeopleBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initBecomeVip()
        initCoinBalance()
        initViewPager()
    }

    private fun initCoinBalance() {
        // Collecting in the view lifecycle's scope ties the collection to the fragment's view, so
        // binding is used only while that view exists.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.myProfile.filterNotNull().collect {
                // Models never see the balance: with isModel true it stays hidden whatever the
                // coins value is.
                if (it.profile.isModel) {
                    binding.coinBalance.visibility = View.GONE
                } else {
                    binding.coinBalance.visibility = View.VISIBLE
                    binding.coinBalance.count = it.profile.coins
                }
            }
        }
        binding.coinBalance.setOnClickListener { findNavController().navigate(Screens.Shop.route) }
    }

    private fun initBecomeVip() {
        binding.becomeVip.setOnClickListener { findNavController().navigate(Screens.Vip.route) }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.myProfile.filterNotNull().collect {
                // Only profiles that are neither a model nor VIP see the button; either flag hides
                // it.
                if (it.profile.isModel || it.profile.isVip) {
                    binding.becomeVip.visibility = View.GONE
                } else {
                    binding.becomeVip.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initViewPager() {
        // The order of this list fixes each page's position, and the titles below rely on it: 0 is
        // all, 1 is new, 2 is popular.
        val adapter = PeopleTabsViewPagerAdapter(
            this,
            listOf(
                FindPeopleTabAllFragment(),
                FindPeopleTabNewFragment(),
                FindPeopleTabPopularFragment()
            )
        )
        binding.viewPager.adapter = adapter

        // Any position outside 0 to 2 would leave its tab without a title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.client_text_lulo_all_1329140709_2)
                1 -> tab.text = getString(R.string.client_text_lulo_new_1329140709_3)
                2 -> tab.text = getString(R.string.client_text_lulo_popular_1329140709_4)
            }
        }.attach()

        // Open the tab requested through the main view model once, then clear the request
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // first() suspends until the flow emits, then takes that one value. A null request
            // falls back to tab 0, and false switches pages without a smooth scroll.
            binding.viewPager.setCurrentItem(mainViewModel.findPeopleTabIndex.first() ?: 0, false)
            // The request is cleared only after it has been applied to the pager.
            mainViewModel.resetFindPeopleTabIndex()
        }

        binding.tabLayout.addBadge(1, 142)
    }
}
