/*
 * Navigates from the video call to the send-gift screen and passes the view model's userId under
 * the USER_ID argument key.
 */
package co.prirara.lulo.presentation.ui.video

import androidx.navigation.fragment.findNavController
import co.prirara.lulo.Screens

@Suppress("UNCHECKED_CAST")
private class GiftNavigator(private val fragment: VideoCallFragment) {

    fun invokeSuspend() {
        fragment.findNavController().navigate(
            Screens.SendGift.routeWithArgs(
                mapOf(
                    "USER_ID" to fragment.viewModel.userId
                )
            )
        )
    }
}
