/*
 * Wallet screen: a back button that pops the navigation stack, and a pager with Payments and
 * Statistics tabs whose titles a TabLayoutMediator sets by position.
 */
package co.prirara.lulo.presentation.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.R
import co.prirara.lulo.databinding.FragmentWalletBinding
import co.prirara.lulo.presentation.adapter.wallet.WalletViewPagerAdapter
import co.prirara.lulo.presentation.ui.base.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator

class WalletFragment : BaseFragment<FragmentWalletBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentWalletBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { findNavController().popBackStack() }
        initViewPager()
    }

    private fun initViewPager() {
        // New tab fragments are made each time the view is; their list order must match the
        // positions named below, 0 for payments and 1 for statistics.
        binding.viewPager.adapter = WalletViewPagerAdapter(
            this,
            listOf(PaymentsFragment(), StatisticFragment())
        )

        // attach() builds the tabs from the pager; a position other than 0 or 1 would get no
        // title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.label_payments)
                1 -> tab.text = getString(R.string.label_statistics)
            }
        }.attach()
    }
}
