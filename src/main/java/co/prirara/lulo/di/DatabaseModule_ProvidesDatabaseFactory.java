/*
 * Supplies the AppDb to the Dagger graph. It pulls a Context from its provider and passes it to
 * DatabaseModule.providesDatabase. The DAO factories in this package obtain their AppDb through a
 * Provider of this type.
 */
package co.prirara.lulo.di;

import android.content.Context;

import co.prirara.lulo.data.db.AppDb;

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
public final class DatabaseModule_ProvidesDatabaseFactory implements Factory<AppDb> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDb get() {
    // Every call resolves the context and asks the module for a database again. Any reuse of a
    // single AppDb must come from how this factory is wrapped.
    return providesDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidesDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesDatabaseFactory(module, contextProvider);
  }

  public static AppDb providesDatabase(DatabaseModule instance, Context context) {
    // Throws instead of returning null when the module yields no database, so DAO providers always
    // receive an AppDb.
    return Preconditions.checkNotNullFromProvides(instance.providesDatabase(context));
  }
}
