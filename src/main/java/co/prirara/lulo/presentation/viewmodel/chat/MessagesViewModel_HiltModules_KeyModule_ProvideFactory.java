/*
 * Hands Dagger the String from MessagesViewModel_HiltModules.KeyModule.provide. get() calls the
 * static provide(), which throws if the module returns null, and every create() call returns the
 * same instance.
 */
package co.prirara.lulo.presentation.viewmodel.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MessagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MessagesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy singleton: loading this class, which happens the first time create() runs, builds the
   * only instance.
   */
  private static final class InstanceHolder {
    private static final MessagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
