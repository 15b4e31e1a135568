/*
 * Supplies the string key of VideoCallViewModel_HiltModules.KeyModule as a Dagger Factory. Both
 * get and the static provide call the module's provide method.
 */
package co.prirara.lulo.presentation.viewmodel.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoCallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoCallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so get never hands out a
    // null key.
    return Preconditions.checkNotNullFromProvides(VideoCallViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so every call to create
   * returns that one stateless object.
   */
  private static final class InstanceHolder {
    private static final VideoCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoCallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
