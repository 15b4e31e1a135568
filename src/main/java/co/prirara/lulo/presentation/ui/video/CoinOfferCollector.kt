/*
 * Fills the fragment's coin-offer view from the emitted billing product details by setting its
 * coin count, its price, a countdown listener and a click handler.
 */
package co.prirara.lulo.presentation.ui.video

import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class CoinOfferCollector(
    private val fragment: VideoCallFragment
) : FlowCollector<List<SkuDetails>> {
    override suspend fun emit(value: List<SkuDetails>) {
        // first throws NoSuchElementException if no entry has the sku coins_1050, so every emitted
        // list must contain that product.
        val skuDetails = value.first { details ->
            details.sku == "coins_1050"
        }
        fragment.binding.coinOffer.coinsCount = 1050
        fragment.binding.coinOffer.price = skuDetails.price
        fragment.binding.coinOffer.countDownListener = VideoCallFragmentCoinOfferCountDownListener(fragment)
        // The click listener keeps the matched details, so a click acts on this product.
        fragment.binding.coinOffer.setOnClickListener(
            VideoCallFragmentCoinOfferClickListener(
                fragment,
                skuDetails
            )
        )
    }

}
