/*
 * Fills an MXCReceiver's appDb and luloNotificationManager fields through Dagger's MembersInjector
 * contract. The constructor and create only store the two providers, and injectMembers takes one
 * value from each and assigns it with a static setter.
 */
package co.prirara.lulo.presentation.receiver;

import co.prirara.lulo.data.db.AppDb;
import co.prirara.lulo.presentation.LuloNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MXCReceiver_MembersInjector implements MembersInjector<MXCReceiver> {
  private final Provider<AppDb> appDbProvider;

  private final Provider<LuloNotificationManager> luloNotificationManagerProvider;

  public MXCReceiver_MembersInjector(Provider<AppDb> appDbProvider,
      Provider<LuloNotificationManager> luloNotificationManagerProvider) {
    this.appDbProvider = appDbProvider;
    this.luloNotificationManagerProvider = luloNotificationManagerProvider;
  }

  public static MembersInjector<MXCReceiver> create(Provider<AppDb> appDbProvider,
      Provider<LuloNotificationManager> luloNotificationManagerProvider) {
    return new MXCReceiver_MembersInjector(appDbProvider, luloNotificationManagerProvider);
  }

  @Override
  public void injectMembers(MXCReceiver instance) {
    // get() is called on every injection, so whether receivers share one AppDb depends on how the
    // provider is scoped.
    injectAppDb(instance, appDbProvider.get());
    injectLuloNotificationManager(instance, luloNotificationManagerProvider.get());
  }

  /**
   * These setters write the receiver's fields directly, so they compile only while those fields
   * are not private.
   */
  public static void injectAppDb(MXCReceiver instance, AppDb appDb) {
    instance.appDb = appDb;
  }

  public static void injectLuloNotificationManager(MXCReceiver instance,
      LuloNotificationManager luloNotificationManager) {
    instance.luloNotificationManager = luloNotificationManager;
  }
}
