/*
 * Presents KeyModule's class-name string as a Dagger Factory<String>; create() returns the single
 * InstanceHolder instance, and get() forwards to provide().
 */
package co.prirara.lulo.presentation.viewmodel.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TipsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TipsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() causes an exception here rather than an injected null.
    return Preconditions.checkNotNullFromProvides(TipsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TipsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TipsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
