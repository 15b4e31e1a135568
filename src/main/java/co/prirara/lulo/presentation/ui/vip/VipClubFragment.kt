/*
 * Shows a VIP subscription screen with an auto-advancing pager of four feature pages, the user's
 * coin balance from the view model, a close button and a continue button that starts a purchase.
 * The injected BillingManager observes the view lifecycle. Its sku flow caches the "vip_club"
 * SkuDetails that the continue button needs, and a successful buy result pops this screen.
 * Autoplay is a runnable reposted on a main-looper handler. It stops on the last page, on the
 * first touch of the pager, or when the view is destroyed.
 */
package co.prirara.lulo.presentation.ui.vip

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import co.prirara.lulo.BillingManager
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.databinding.FragmentVipClubBinding
import co.prirara.lulo.presentation.adapter.vip.VipFeatureAdapter
import co.prirara.lulo.presentation.ui.base.BaseFragment
import co.prirara.lulo.presentation.viewmodel.vip.VipClubViewModel
import com.android.billingclient.api.SkuDetails
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import javax.inject.Inject

@AndroidEntryPoint
class VipClubFragment : Hilt_VipClubFragment() {
    @Inject
    lateinit var billingManager: BillingManager
    private val viewModel: VipClubViewModel by viewModels()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Stays null until the skus flow emits a list containing "vip_club"; until then
     * continue-button clicks do nothing.
     */
    private var subSkuDetails: SkuDetails? = null
    /**
     * Each run moves one page forward and reschedules itself. With four pages, runs at 2.5, 5 and
     * 7.5 seconds reach index 3, and the run at 10 seconds takes the else branch and stops. With
     * no adapter, itemCount falls back to 0, so the limit is -1 and the pager never moves.
     */
    private val swipeRunnable = object : Runnable {
        override fun run() {
            if (binding.viewPager.currentItem < (binding.viewPager.adapter?.itemCount
                    ?: 0) - 1
            ) {
                binding.viewPager.currentItem++
                handler.postDelayed(this, SWIPE_DELAY)
            } else {
                handler.removeCallbacks(this)
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVipClubBinding = FragmentVipClubBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindowInsets()
        initClose()
        initCoinBalance()
        initViewPager()
        initContinueBtn()
        // Registered on the view lifecycle rather than the fragment's, so billing events follow
        // this view's creation and destruction.
        viewLifecycleOwner.lifecycle.addObserver(billingManager)
        // Each new list replaces the cached details, which may become null again if the sku
        // disappears.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            billingManager.skus.collect { skuList ->
                subSkuDetails = skuList.firstOrNull { it.sku == "vip_club" }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            billingManager.buyResult.collect {
                if (it is RequestStatusGraphQL.Success) {
                    findNavController().popBackStack()
                }
            }
        }
    }

    private fun initCoinBalance() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.myProfile.collect {
                binding.coinBalance.setCount(it.profile.coins)
            }
        }
    }

    private fun initContinueBtn() {
        binding.continueBtn.setOnClickListener {
            subSkuDetails?.let {
                billingManager.buy(requireActivity(), it)
            }
        }
    }

    private fun initWindowInsets() {
        // Replaces the scroll view's default inset handling with a pass-through that applies no
        // padding and consumes nothing.
        ViewCompat.setOnApplyWindowInsetsListener(binding.nestedScrollView) { _, insets ->
            insets
        }

        // Pushes the pager content below the status bar by padding only the top edge with the top
        // system window inset.
        ViewCompat.setOnApplyWindowInsetsListener(binding.viewPagerContainer) { _, insets ->
            binding.viewPagerContainer.setPadding(
                0,
                insets.systemWindowInsetTop,
                0,
                0
            )
            insets
        }
    }

    private fun initClose() {
        binding.close.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initViewPager() {
        val fragments = listOf(
            getVipFeatureFragment(VipFeatureFragment.Type.LULO_CLUB),
            getVipFeatureFragment(VipFeatureFragment.Type.COINS_PER_MONTH),
            getVipFeatureFragment(VipFeatureFragment.Type.TOP_NEW_USERS),
            getVipFeatureFragment(VipFeatureFragment.Type.UNLIMITED_MESSAGES)
        )
        val adapter = VipFeatureAdapter(this, fragments)
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.pageIndicator.setSelection(position)
            }
        })
        // Index 0 is the pager's internal child view. Returning false leaves the touch unconsumed,
        // so swiping still works after autoplay is cancelled.
        binding.viewPager[0].setOnTouchListener { _, _ ->
            handler.removeCallbacks(swipeRunnable) // stop autoplay once the user touches the pager
            false
        }
        binding.pageIndicator.setCount(adapter.itemCount)
        // The first advance happens one full delay after the view is created, not immediately.
        handler.postDelayed(swipeRunnable, SWIPE_DELAY) // autoplay
    }

    private fun getVipFeatureFragment(type: VipFeatureFragment.Type): Fragment {
        return VipFeatureFragment().apply {
            arguments = bundleOf("VIP_FEATURE_TYPE" to type)
        }
    }

    /**
     * Callbacks are removed before the view is torn down, because the runnable reads the binding,
     * which would no longer be valid.
     */
    override fun onDestroyView() {
        handler.removeCallbacks(swipeRunnable)
        super.onDestroyView()
    }

    companion object {
        /**
         * Autoplay interval in milliseconds.
         */
        const val SWIPE_DELAY = 2500L
    }
}
