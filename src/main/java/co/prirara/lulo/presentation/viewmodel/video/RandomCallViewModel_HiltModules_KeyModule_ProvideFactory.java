/*
 * Supplies KeyModule's class-name string through a Dagger Factory<String>; create() returns the
 * lazily built shared instance in InstanceHolder, and get() delegates to provide().
 */
package co.prirara.lulo.presentation.viewmodel.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RandomCallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RandomCallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null from the @Provides method, so the string set never
    // gains a null entry.
    return Preconditions.checkNotNullFromProvides(RandomCallViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RandomCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RandomCallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
