/*
 * Builds MyGiftsViewModel instances for Dagger from a single AppDb provider, which is resolved
 * again on each get call rather than when the factory is constructed.
 */
package co.prirara.lulo.presentation.viewmodel.gift;

import co.prirara.lulo.data.db.AppDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGiftsViewModel_Factory implements Factory<MyGiftsViewModel> {
  private final Provider<AppDb> appDbProvider;

  public MyGiftsViewModel_Factory(Provider<AppDb> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public MyGiftsViewModel get() {
    return newInstance(appDbProvider.get());
  }

  public static MyGiftsViewModel_Factory create(Provider<AppDb> appDbProvider) {
    return new MyGiftsViewModel_Factory(appDbProvider);
  }

  /**
   * Static entry for callers that already hold an AppDb, so the provider is bypassed.
   */
  public static MyGiftsViewModel newInstance(AppDb appDb) {
    return new MyGiftsViewModel(appDb);
  }
}
