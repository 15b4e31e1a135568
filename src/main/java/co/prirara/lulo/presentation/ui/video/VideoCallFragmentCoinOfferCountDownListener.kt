/*
 * Hides the coin offer view when invoked, and GONE also frees its layout space.
 */
package co.prirara.lulo.presentation.ui.video

import android.view.View

class VideoCallFragmentCoinOfferCountDownListener(private val fragment: VideoCallFragment) : Function0<Unit> {
  override fun invoke() {
    fragment.binding.coinOffer.visibility = View.GONE
  }
}
