/*
 * Forwards a call-started signal to the fragment's onCallStarted handler.
 */
package co.prirara.lulo.presentation.ui.video

class VideoCallFragmentCallStartedCallback(private val fragment: VideoCallFragment) : Function0<Unit> {
  override fun invoke() {
    fragment.onCallStarted()
  }
}
