/*
 * Supplies PhotoDao to the Dagger graph by resolving an AppDb through its provider and passing it
 * to DatabaseModule.providesPhotoDao. The static providesPhotoDao lets a caller with an AppDb in
 * hand skip the provider lookup.
 */
package co.prirara.lulo.di;

import co.prirara.lulo.data.db.AppDb;
import co.prirara.lulo.data.db.dao.PhotoDao;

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
public final class DatabaseModule_ProvidesPhotoDaoFactory implements Factory<PhotoDao> {
  private final DatabaseModule module;

  private final Provider<AppDb> appDbProvider;

  public DatabaseModule_ProvidesPhotoDaoFactory(DatabaseModule module,
      Provider<AppDb> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public PhotoDao get() {
    // The AppDb is fetched anew on each call. Sharing one database across DAOs relies on the
    // provider given at construction.
    return providesPhotoDao(module, appDbProvider.get());
  }

  public static DatabaseModule_ProvidesPhotoDaoFactory create(DatabaseModule module,
      Provider<AppDb> appDbProvider) {
    return new DatabaseModule_ProvidesPhotoDaoFactory(module, appDbProvider);
  }

  public static PhotoDao providesPhotoDao(DatabaseModule instance, AppDb appDb) {
    // A null from the module becomes a NullPointerException here, so PhotoDao is never injected as
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesPhotoDao(appDb));
  }
}
