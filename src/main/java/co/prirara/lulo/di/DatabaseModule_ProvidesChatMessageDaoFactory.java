/*
 * Supplies ChatMessageDao to the Dagger graph. On each get it resolves an AppDb through the stored
 * provider, then calls DatabaseModule.providesChatMessageDao with it. The static method repeats
 * that last step for a database the caller already has.
 */
package co.prirara.lulo.di;

import co.prirara.lulo.data.db.AppDb;
import co.prirara.lulo.data.db.dao.ChatMessageDao;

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
public final class DatabaseModule_ProvidesChatMessageDaoFactory implements Factory<ChatMessageDao> {
  private final DatabaseModule module;

  private final Provider<AppDb> appDbProvider;

  public DatabaseModule_ProvidesChatMessageDaoFactory(DatabaseModule module,
      Provider<AppDb> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public ChatMessageDao get() {
    // Nothing is cached here; each get asks appDbProvider again and calls the module again.
    return providesChatMessageDao(module, appDbProvider.get());
  }

  public static DatabaseModule_ProvidesChatMessageDaoFactory create(DatabaseModule module,
      Provider<AppDb> appDbProvider) {
    return new DatabaseModule_ProvidesChatMessageDaoFactory(module, appDbProvider);
  }

  public static ChatMessageDao providesChatMessageDao(DatabaseModule instance, AppDb appDb) {
    // A null from the module method is turned into a NullPointerException rather than being passed
    // on to injection sites.
    return Preconditions.checkNotNullFromProvides(instance.providesChatMessageDao(appDb));
  }
}
