/*
 * Declares one void method that receives a VideoCallFragment for injection.
 */
package co.prirara.lulo.presentation.ui.video;

public interface VideoCallFragment_GeneratedInjector {
  void injectVideoCallFragment(VideoCallFragment videoCallFragment);
}
