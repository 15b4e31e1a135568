/*
 * Supplies ChatDao to the Dagger graph by taking an AppDb from its provider and handing it to
 * DatabaseModule.providesChatDao. The static providesChatDao runs the same step for a caller that
 * already holds an AppDb.
 */
package co.prirara.lulo.di;

import co.prirara.lulo.data.db.AppDb;
import co.prirara.lulo.data.db.dao.ChatDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DatabaseModule_ProvidesChatDaoFactory implements Factory<ChatDao> {
  private final DatabaseModule module;

  private final Provider<AppDb> appDbProvider;

  public DatabaseModule_ProvidesChatDaoFactory(DatabaseModule module,
      Provider<AppDb> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public ChatDao get() {
    // The database is requested from the provider on every call. Whether repeated calls share one
    // AppDb depends on the provider passed in.
    return providesChatDao(module, appDbProvider.get());
  }

  public static DatabaseModule_ProvidesChatDaoFactory create(DatabaseModule module,
      Provider<AppDb> appDbProvider) {
    return new DatabaseModule_ProvidesChatDaoFactory(module, appDbProvider);
  }

  public static ChatDao providesChatDao(DatabaseModule instance, AppDb appDb) {
    // checkNotNullFromProvides throws if the module returns null, so consumers of ChatDao never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesChatDao(appDb));
  }
}
