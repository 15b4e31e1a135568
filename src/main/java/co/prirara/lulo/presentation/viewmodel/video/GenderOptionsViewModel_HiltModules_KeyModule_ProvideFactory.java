/*
 * Wraps KeyModule.provide() as a Dagger Factory<String>; create() returns a single instance held
 * in InstanceHolder, and get() forwards to the static provide().
 */
package co.prirara.lulo.presentation.viewmodel.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenderOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GenderOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() is turned into an exception here rather than being injected
    // into the string set.
    return Preconditions.checkNotNullFromProvides(GenderOptionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GenderOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenderOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
