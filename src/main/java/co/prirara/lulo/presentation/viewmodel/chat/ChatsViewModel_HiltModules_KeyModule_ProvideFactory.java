/*
 * Exposes ChatsViewModel_HiltModules.KeyModule.provide as a Dagger Factory<String>. Both get() and
 * the static provide() return its value after a not-null check, and create() reuses one lazily
 * built instance.
 */
package co.prirara.lulo.presentation.viewmodel.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when create() first touches this nested class, because class
   * initialization runs on first use.
   */
  private static final class InstanceHolder {
    private static final ChatsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
