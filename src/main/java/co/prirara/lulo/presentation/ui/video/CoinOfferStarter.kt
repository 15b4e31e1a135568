/*
 * Starts the fragment's coin-offer view and makes it visible from inside a coroutine.
 */
package co.prirara.lulo.presentation.ui.video

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
internal class CoinOfferStarter(private val fragment: VideoCallFragment) {

    suspend fun invokeSuspend() {
        // View calls must run on the main thread, so the body switches to Dispatchers.Main
        // whatever dispatcher the caller uses.
        withContext(Dispatchers.Main) {
            fragment.binding.coinOffer.start()
            fragment.binding.coinOffer.visibility = View.VISIBLE
        }
    }
}
