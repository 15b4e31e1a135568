/*
 * Implements Dagger's MembersInjector for SignInFragment by writing a LuloWebSocketManager into
 * its webSocketManager field. The provider is held and queried only inside injectMembers.
 */
package co.prirara.lulo.presentation.ui.start;

import co.prirara.lulo.data.socket.LuloWebSocketManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<LuloWebSocketManager> webSocketManagerProvider;

  public SignInFragment_MembersInjector(Provider<LuloWebSocketManager> webSocketManagerProvider) {
    this.webSocketManagerProvider = webSocketManagerProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<LuloWebSocketManager> webSocketManagerProvider) {
    return new SignInFragment_MembersInjector(webSocketManagerProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // The provider is queried on each call, so its scope decides whether fragments share one
    // manager.
    injectWebSocketManager(instance, webSocketManagerProvider.get());
  }

  /**
   * Assigns the field directly, so webSocketManager cannot be private.
   */
  public static void injectWebSocketManager(SignInFragment instance,
      LuloWebSocketManager webSocketManager) {
    instance.webSocketManager = webSocketManager;
  }
}
