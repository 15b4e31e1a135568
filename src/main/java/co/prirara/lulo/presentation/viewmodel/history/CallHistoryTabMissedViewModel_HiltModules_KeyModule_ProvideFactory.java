/*
 * Supplies the CallHistoryTabMissedViewModel key string to Dagger as one shared Factory, reached
 * through static calls without ever instantiating KeyModule.
 */
package co.prirara.lulo.presentation.viewmodel.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CallHistoryTabMissedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CallHistoryTabMissedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on a null result, and this constant
    // string is never null.
    return Preconditions.checkNotNullFromProvides(CallHistoryTabMissedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final CallHistoryTabMissedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallHistoryTabMissedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
