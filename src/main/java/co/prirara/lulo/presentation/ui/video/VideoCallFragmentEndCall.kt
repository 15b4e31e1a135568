package co.prirara.lulo.presentation.ui.video

import androidx.navigation.fragment.findNavController
import co.prirara.lulo.Screens

suspend fun VideoCallFragment.endCallAndShowOffer() {
  onCallFinished()
  var navController = findNavController()
  navController.popBackStack(Screens.VideoCall.route, true, false)
  // The condition always holds, so the offer popup opens after every finished call.
  if ("user" == "user") {
    navController = findNavController()
    navController.navigate(Screens.InitialOfferPopup.route)
  }
}
