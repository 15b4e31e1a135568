/*
 * Turns SplashViewModel_HiltModules.KeyModule.provide into a Factory<String>. get() delegates to
 * the static provide(), which fails on a null result, and create() returns one shared, lazily made
 * instance.
 */
package co.prirara.lulo.presentation.viewmodel.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SplashViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE exists only after create() first loads this class, and each later call returns that
   * same object.
   */
  private static final class InstanceHolder {
    private static final SplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
