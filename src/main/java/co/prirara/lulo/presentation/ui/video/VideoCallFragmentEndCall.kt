package co.prirara.lulo.presentation.ui.video

import androidx.navigation.fragment.findNavController
import co.prirara.lulo.BuildConfig
import co.prirara.lulo.Screens

suspend fun VideoCallFragment.endCallAndShowOffer() {
  onCallFinished()
  // The popup below is opened after this pop, so it appears over the screen beneath the call.
  findNavController().popBackStack(Screens.VideoCall.route, true, false)
  // In the user flavor, the offer popup opens after every finished call.
  if (BuildConfig.FLAVOR == "user") {
    findNavController().navigate(Screens.InitialOfferPopup.route)
  }
}
