/*
 * Supplies UserProfileDao to the Dagger graph. On each get it pulls an AppDb from its provider and
 * passes it to DatabaseModule.providesUserProfileDao. The static variant accepts an AppDb directly
 * for callers that have one.
 */
package co.prirara.lulo.di;

import co.prirara.lulo.data.db.AppDb;
import co.prirara.lulo.data.db.dao.UserProfileDao;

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
public final class DatabaseModule_ProvidesUserProfileDaoFactory implements Factory<UserProfileDao> {
  private final DatabaseModule module;

  private final Provider<AppDb> appDbProvider;

  public DatabaseModule_ProvidesUserProfileDaoFactory(DatabaseModule module,
      Provider<AppDb> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public UserProfileDao get() {
    // Each call resolves the database through the provider again. The factory itself holds no DAO
    // between requests.
    return providesUserProfileDao(module, appDbProvider.get());
  }

  public static DatabaseModule_ProvidesUserProfileDaoFactory create(DatabaseModule module,
      Provider<AppDb> appDbProvider) {
    return new DatabaseModule_ProvidesUserProfileDaoFactory(module, appDbProvider);
  }

  public static UserProfileDao providesUserProfileDao(DatabaseModule instance, AppDb appDb) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException, so
    // consumers can rely on a non-null UserProfileDao.
    return Preconditions.checkNotNullFromProvides(instance.providesUserProfileDao(appDb));
  }
}
