/*
 * Supplies the CallPriceViewModel key string to Dagger as one shared Factory, so the string is
 * reached through static calls without ever instantiating KeyModule.
 */
package co.prirara.lulo.presentation.viewmodel.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CallPriceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CallPriceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the provides method returns null,
    // and the constant string here is never null.
    return Preconditions.checkNotNullFromProvides(CallPriceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final CallPriceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallPriceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
