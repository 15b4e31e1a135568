/*
 * Shows the coin shop: a two-column grid of purchasable SKUs from the billing manager, an optional
 * free-coins card ahead of it, the coin balance, a close button and a support email button.
 * onViewCreated ties the billing manager to the view lifecycle and starts coroutines that collect
 * billing and profile flows into the adapters and views. The field resultVisitedShop is set by SKU
 * taps and by billing results, and its last value is reported when the view is destroyed.
 */
package co.prirara.lulo.presentation.ui.vip

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import co.prirara.lulo.BillingManager
import co.prirara.lulo.R
import co.prirara.lulo.data.api.RequestStatus
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.databinding.FragmentShopBinding
import co.prirara.lulo.domain.analytics.Analytics
import co.prirara.lulo.domain.analytics.event.PaywallButtonClickEvent
import co.prirara.lulo.domain.analytics.event.UserVisitedShopEvent
import co.prirara.lulo.domain.analytics.event.WatchPaywallEvent
import co.prirara.lulo.presentation.adapter.vip.FreeCoinsShopAdapter
import co.prirara.lulo.presentation.adapter.vip.ShopAdapter
import co.prirara.lulo.presentation.datastore.globalDataStore
import co.prirara.lulo.presentation.decorator.ShopDecorator
import co.prirara.lulo.presentation.viewmodel.vip.ShopViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import javax.inject.Inject

@AndroidEntryPoint
class ShopFragment : Hilt_ShopFragment() {

	@Inject
	lateinit var billingManager: BillingManager

	private val viewModel: ShopViewModel by viewModels()

	/**
	 * Outcome label for UserVisitedShopEvent. It stays "left" unless a SKU tap sets "attempted
	 * purchase" or a Loading billing result sets "made purchase". Each write overwrites the one
	 * before.
	 */
	var resultVisitedShop = "left"

	override fun getViewBinding(
		inflater: LayoutInflater,
		container: ViewGroup?
	) = FragmentShopBinding.inflate(inflater, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		Analytics.track(WatchPaywallEvent())

		// Registers the billing manager against the view lifecycle rather than the fragment's, so
		// it follows each view that is created and destroyed.
		viewLifecycleOwner.lifecycle.addObserver(billingManager)

		initClose()
		initCoinBalance()
		initRecycler()
		initSupport()
		// Only a Loading emission from buyResult changes the label. Other statuses leave it
		// unchanged.
		viewLifecycleOwner.lifecycleScope.launchWhenCreated {
			billingManager.buyResult.collect {
				if(it is RequestStatusGraphQL.Loading) {
					resultVisitedShop = "made purchase"
				}
			}
		}
	}

	override fun onDestroyView() {
		// Tracked before super, so the event carries whatever label was set while the view
		// existed.
		Analytics.track(UserVisitedShopEvent(resultVisitedShop))
		super.onDestroyView()
	}

	private fun initSupport() {
		binding.support.setOnClickListener {
			viewLifecycleOwner.lifecycleScope.launchWhenCreated {
				// Suspends until the profile flow emits once, so the chooser cannot open before a
				// profile id is available for the subject.
				val gifts = viewModel.myProfile.first()
				val supportEmail = requireContext().globalDataStore.data.first().supportEmail
				// The selector with "mailto:" data limits the chooser to apps that handle email.
				// The outer intent carries the address and subject.
				val selectorIntent = Intent(Intent.ACTION_SENDTO)
				selectorIntent.data = Uri.parse("mailto:")

				val emailIntent = Intent(Intent.ACTION_SENDTO)
				emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(supportEmail))
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, "User ID: ${gifts.profile.id}")
				emailIntent.selector = selectorIntent

				startActivity(Intent.createChooser(emailIntent, getString(R.string.client_text_lulo_send_email_using_1329140709_302)))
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

	private fun initRecycler() {
		// Two columns per row.
		val manager = GridLayoutManager(context, 2)
		val freeCoinsAdapter = FreeCoinsShopAdapter { viewModel.addFreeCoins() }
		val shopAdapter = ShopAdapter { sku ->
			Analytics.track(PaywallButtonClickEvent())
			resultVisitedShop = "attempted purchase"
			billingManager.buy(requireActivity(), sku)
		}
		// The free-coins adapter is not added here. The profile collector below inserts it at
		// position 0 or removes it.
		val concatAdapter = ConcatAdapter(shopAdapter)
		val decorator = ShopDecorator()

		binding.recyclerView.layoutManager = manager
		binding.recyclerView.adapter = concatAdapter
		binding.recyclerView.addItemDecoration(decorator)

		viewLifecycleOwner.lifecycleScope.launchWhenCreated {
			billingManager.skus.collect {
				// Each emission is appended to the existing items, so several emissions add up
				// rather than replace the list.
				shopAdapter.items.addAll(it)
				shopAdapter.notifyItemRangeInserted(0, it.size)
			}
		}
		// The free coins offer is shown only to non-organic installs that haven't used it yet
		viewLifecycleOwner.lifecycleScope.launchWhenCreated {
			viewModel.myProfile.collect {
				// The install flag is re-read from the data store on every profile emission.
				val isOrganicInstall = requireContext().globalDataStore.data.first().isOrganicInstall
				if (!it.profile.freeCoinsUsed && !isOrganicInstall) {
					concatAdapter.addAdapter(0, freeCoinsAdapter)
				} else {
					concatAdapter.removeAdapter(freeCoinsAdapter)
				}
			}
		}
		viewLifecycleOwner.lifecycleScope.launchWhenCreated {
			// The card is marked as requested only while the add-free-coins status is Loading. Any
			// other status clears the mark.
			viewModel.addFreeCoinsStatus.collect { status ->
				freeCoinsAdapter.isRequested = status is RequestStatus.Loading
			}
		}
	}

	private fun initClose() {
		binding.close.setOnClickListener { findNavController().popBackStack() }
	}
}
