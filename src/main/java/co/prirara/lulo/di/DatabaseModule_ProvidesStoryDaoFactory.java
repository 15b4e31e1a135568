/*
 * Supplies StoryDao to the Dagger graph. Each get pulls an AppDb from appDbProvider and passes it
 * to DatabaseModule.providesStoryDao. The static method performs the same module call on a
 * database the caller supplies directly.
 */
package co.prirara.lulo.di;

import co.prirara.lulo.data.db.AppDb;
import co.prirara.lulo.data.db.dao.StoryDao;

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
public final class DatabaseModule_ProvidesStoryDaoFactory implements Factory<StoryDao> {
  private final DatabaseModule module;

  private final Provider<AppDb> appDbProvider;

  public DatabaseModule_ProvidesStoryDaoFactory(DatabaseModule module,
      Provider<AppDb> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public StoryDao get() {
    // No result is kept between calls. Each request repeats the provider lookup and the module
    // call.
    return providesStoryDao(module, appDbProvider.get());
  }

  public static DatabaseModule_ProvidesStoryDaoFactory create(DatabaseModule module,
      Provider<AppDb> appDbProvider) {
    return new DatabaseModule_ProvidesStoryDaoFactory(module, appDbProvider);
  }

  public static StoryDao providesStoryDao(DatabaseModule instance, AppDb appDb) {
    // Guards the module's return value: null throws a NullPointerException instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesStoryDao(appDb));
  }
}
