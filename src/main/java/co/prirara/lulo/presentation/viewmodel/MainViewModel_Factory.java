/*
 * Builds MainViewModel instances for Dagger. The factory holds a Provider of AppDb, and each get()
 * pulls an AppDb from it and passes it to the constructor through newInstance.
 */
package co.prirara.lulo.presentation.viewmodel;

import co.prirara.lulo.data.db.AppDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<AppDb> appDbProvider;

  public MainViewModel_Factory(Provider<AppDb> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public MainViewModel get() {
    // The AppDb is fetched when a view model is built, not when the factory is created.
    return newInstance(appDbProvider.get());
  }

  public static MainViewModel_Factory create(Provider<AppDb> appDbProvider) {
    return new MainViewModel_Factory(appDbProvider);
  }

  /**
   * Static entry point for building a MainViewModel with an AppDb the caller already holds,
   * without going through a provider.
   */
  public static MainViewModel newInstance(AppDb appDb) {
    return new MainViewModel(appDb);
  }
}
