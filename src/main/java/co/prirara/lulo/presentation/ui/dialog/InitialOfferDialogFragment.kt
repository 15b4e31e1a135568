/*
 * Presents a discounted offer for the 300-coin product once the billing manager's product list
 * arrives. The billing manager is connected before its skus flow is collected in dialogScope, and
 * each emission fills in the price, a struck-through original price and the buy action. Buying
 * first pops the dialog off the back stack, then starts the purchase from the hosting activity.
 */
package co.prirara.lulo.presentation.ui.dialog

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.BillingManager
import co.prirara.lulo.R
import co.prirara.lulo.databinding.DialogInitialOfferBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InitialOfferDialogFragment : Hilt_InitialOfferDialogFragment() {

    @Inject lateinit var billingManager: BillingManager

    override fun getViewBinding(inflater: LayoutInflater) =
        DialogInitialOfferBinding.inflate(inflater)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        billingManager.connect()
        binding.close.setOnClickListener { findNavController().popBackStack() }

        dialogScope.launch {
            billingManager.skus.collect { list ->
                binding.coinCountView.count = 300
                // The emitted list must hold an item with sku coins_300; first throws
                // NoSuchElementException otherwise.
                val item = list.first { it.sku == "coins_300" }

                binding.price.setText(item.price)

                // Original price shown before the 76% discount
                val fmt = NumberFormat.getCurrencyInstance(Locale.getDefault())
                // The default locale decides the number layout, while the currency symbol comes
                // from the item's own currency code.
                fmt.currency = Currency.getInstance(item.priceCurrencyCode)
                // Micros divided by 1,000,000 give the sale price, and dividing by 0.24 gives the
                // original: 2,990,000 micros is 2.99, shown as about 12.46.
                binding.beforeDiscount.text =
                    fmt.format((item.priceAmountMicros / 1_000_000f) / 0.24)

                binding.getCoins.setOnClickListener {
                    findNavController().popBackStack()
                    billingManager.buy(requireActivity(), item)
                }
            }
        }
        binding.coinCountView.count = 300
        // The strike-through marks the computed before-discount text as the old price.
        binding.beforeDiscount.paintFlags =
            binding.beforeDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .setBackground(
                ContextCompat.getDrawable(requireContext(), R.drawable.initial_offer_bg)
            )
            .create()
    }
}
