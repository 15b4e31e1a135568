/*
 * Supplies LuloNotificationManager objects to the Dagger graph, each built around the
 * TwilioManager taken from the single provider stored by create() or the constructor.
 */
package co.prirara.lulo.presentation;

import co.prirara.lulo.TwilioManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LuloNotificationManager_Factory implements Factory<LuloNotificationManager> {
  private final Provider<TwilioManager> twilioManagerProvider;

  public LuloNotificationManager_Factory(Provider<TwilioManager> twilioManagerProvider) {
    this.twilioManagerProvider = twilioManagerProvider;
  }

  @Override
  public LuloNotificationManager get() {
    // The provider is read on every call, so each new manager gets whatever TwilioManager that
    // provider's scoping hands out.
    return newInstance(twilioManagerProvider.get());
  }

  public static LuloNotificationManager_Factory create(
      Provider<TwilioManager> twilioManagerProvider) {
    return new LuloNotificationManager_Factory(twilioManagerProvider);
  }

  public static LuloNotificationManager newInstance(TwilioManager twilioManager) {
    return new LuloNotificationManager(twilioManager);
  }
}
