/*
 * Dagger factory that builds a StoriesViewModel from an AppDb provider: create() wraps the
 * provider, and get() resolves it and passes the database to newInstance.
 */
package co.prirara.lulo.presentation.viewmodel.story;

import co.prirara.lulo.data.db.AppDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoriesViewModel_Factory implements Factory<StoriesViewModel> {
  private final Provider<AppDb> appDbProvider;

  public StoriesViewModel_Factory(Provider<AppDb> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public StoriesViewModel get() {
    // The provider is queried on every call, and newInstance always calls the constructor, so each
    // get() returns a separate view model.
    return newInstance(appDbProvider.get());
  }

  public static StoriesViewModel_Factory create(Provider<AppDb> appDbProvider) {
    return new StoriesViewModel_Factory(appDbProvider);
  }

  public static StoriesViewModel newInstance(AppDb appDb) {
    return new StoriesViewModel(appDb);
  }
}
