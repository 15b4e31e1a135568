/*
 * Exposes the key string from VipClubViewModel_HiltModules.KeyModule as a Dagger Factory of
 * String. It uses one shared instance, reached through create.
 */
package co.prirara.lulo.presentation.viewmodel.vip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VipClubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VipClubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Delegates to the module method and rejects a null result with an exception, rather than
    // passing null on to the set.
    return Preconditions.checkNotNullFromProvides(VipClubViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created when the JVM first initializes this nested class, which
   * happens on the first create call.
   */
  private static final class InstanceHolder {
    private static final VipClubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VipClubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
