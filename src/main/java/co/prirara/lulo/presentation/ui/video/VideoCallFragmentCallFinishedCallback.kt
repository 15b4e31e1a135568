/*
 * Handles a finished call by running the fragment's finish step, then popping the call screen off
 * the back stack.
 */
package co.prirara.lulo.presentation.ui.video

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.Screens

class VideoCallFragmentCallFinishedCallback(private val fragment: VideoCallFragment) : Function0<Unit> {
  override fun invoke() {
    val view = fragment.view
    if (view != null) {
      val lifecycleOwner = view.findViewTreeLifecycleOwner()
      if (lifecycleOwner != null) {
        // Nothing runs when the fragment has no view; otherwise the block waits until the view's
        // lifecycle reaches CREATED.
        lifecycleOwner.lifecycleScope.launchWhenCreated {
          fragment.onCallFinished()
          fragment.findNavController().popBackStack(Screens.VideoCall.route, true, false)
        }
      }
    }
  }
}
