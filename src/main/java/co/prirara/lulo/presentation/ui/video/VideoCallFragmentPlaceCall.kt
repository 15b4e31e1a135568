/*
 * Fetches a video token for the fragment's user and acts on the result: success saves the token
 * and call id on the view model and connects through the Twilio manager, while failure shows a
 * snackbar, runs the finish step and closes the call screen.
 */
package co.prirara.lulo.presentation.ui.video

import android.view.View
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.Screens
import co.prirara.lulo.data.api.RequestStatusGraphQL
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collect

suspend fun VideoCallFragment.placeCall() {
  viewModel.generateVideoToken(viewModel.userId)
  // Each emitted status is handled in turn, and any status other than Success or Failed is
  // ignored.
  viewModel.videoTokenStatus.collect {
    when (it) {
      is RequestStatusGraphQL.Success -> {
        viewModel.videoToken =
            it.response.data!!.generateVideoToken!!.token
        viewModel.callId =
            it.response.data!!.generateVideoToken!!.callId
        twilioManager.connect(
          context = requireContext(),
          userId = viewModel.userId,
          videoToken = viewModel.videoToken!!,
          myVideoView = binding.myVideoView,
          modelVideoView = binding.modelVideoView
        )
      }

      is RequestStatusGraphQL.Failed -> {
        Snackbar.make(requireActivity(), binding.root.parent as View, "Failed", Snackbar.LENGTH_SHORT)
            .show()
        onCallFinished()
        val navController = findNavController()
        navController.popBackStack(Screens.VideoCall.route, true, false)
      }

      else -> {
      }
    }
  }
}
