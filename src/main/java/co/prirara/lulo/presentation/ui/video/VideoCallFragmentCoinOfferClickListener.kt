/*
 * On click, starts buying the SKU passed in, using the fragment's billing manager and the
 * fragment's activity.
 */
package co.prirara.lulo.presentation.ui.video

import android.view.View
import com.android.billingclient.api.SkuDetails

class VideoCallFragmentCoinOfferClickListener(
  private val fragment: VideoCallFragment,
  private val sku1050: SkuDetails
) : View.OnClickListener {
  override fun onClick(it: View?) {
    fragment.billingManager.buy(
      activity = fragment.requireActivity(),
      skuDetails = sku1050
    )
  }
}
