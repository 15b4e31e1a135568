/*
 * Gives an OnboardingFragment its LuloWebSocketManager through Dagger's MembersInjector. The
 * provider is held from construction or from create, and injectMembers resolves it and assigns the
 * result with the static setter.
 */
package co.prirara.lulo.presentation.ui.onboarding;

import co.prirara.lulo.data.socket.LuloWebSocketManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  private final Provider<LuloWebSocketManager> webSocketManagerProvider;

  public OnboardingFragment_MembersInjector(Provider<LuloWebSocketManager> webSocketManagerProvider) {
    this.webSocketManagerProvider = webSocketManagerProvider;
  }

  public static MembersInjector<OnboardingFragment> create(
      Provider<LuloWebSocketManager> webSocketManagerProvider) {
    return new OnboardingFragment_MembersInjector(webSocketManagerProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    // The provider is resolved on each call, so whether fragments share one socket manager depends
    // on the binding's scope.
    injectWebSocketManager(instance, webSocketManagerProvider.get());
  }

  public static void injectWebSocketManager(OnboardingFragment instance,
      LuloWebSocketManager webSocketManager) {
    instance.webSocketManager = webSocketManager;
  }
}
