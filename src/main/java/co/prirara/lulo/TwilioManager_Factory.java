/*
 * Lets Dagger obtain TwilioManager objects; get calls newInstance, so each request builds a fresh
 * manager with the no-argument constructor.
 */
package co.prirara.lulo;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TwilioManager_Factory implements Factory<TwilioManager> {
  @Override
  public TwilioManager get() {
    return newInstance();
  }

  public static TwilioManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TwilioManager newInstance() {
    return new TwilioManager();
  }

  // The holder class delays creating the single shared factory until create first runs.
  private static final class InstanceHolder {
    private static final TwilioManager_Factory INSTANCE = new TwilioManager_Factory();
  }
}
