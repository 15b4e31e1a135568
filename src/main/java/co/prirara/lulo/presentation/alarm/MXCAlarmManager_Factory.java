/*
 * Supplies MXCAlarmManager objects, which need no dependencies. The stateless factory is shared,
 * but get() still builds a new manager on each call.
 */
package co.prirara.lulo.presentation.alarm;

import dagger.internal.Factory;

public final class MXCAlarmManager_Factory implements Factory<MXCAlarmManager> {
  @Override
  public MXCAlarmManager get() {
    return newInstance();
  }

  public static MXCAlarmManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MXCAlarmManager newInstance() {
    return new MXCAlarmManager();
  }

  /**
   * JVM class initialization creates this instance on the first create() call and publishes it to
   * every thread.
   */
  private static final class InstanceHolder {
    private static final MXCAlarmManager_Factory INSTANCE = new MXCAlarmManager_Factory();
  }
}
