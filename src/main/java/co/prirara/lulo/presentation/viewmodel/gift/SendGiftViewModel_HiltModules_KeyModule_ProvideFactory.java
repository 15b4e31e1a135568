/*
 * Supplies the SendGiftViewModel key string to Dagger as one shared Factory, reached through
 * static calls without instantiating KeyModule.
 */
package co.prirara.lulo.presentation.viewmodel.gift;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendGiftViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendGiftViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on a null result, and this constant
    // string is never null.
    return Preconditions.checkNotNullFromProvides(SendGiftViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final SendGiftViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendGiftViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
