/*
 * Builds CallPriceViewModel instances for Dagger from two providers, one for AppDb and one for
 * GetMyProfileUseCase. The constructor and create only store the providers, and each get call
 * resolves both and passes them to newInstance, which callers holding ready dependencies can also
 * use directly.
 */
package co.prirara.lulo.presentation.viewmodel.dialog;

import co.prirara.lulo.data.db.AppDb;
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallPriceViewModel_Factory implements Factory<CallPriceViewModel> {
  /**
   * Kept as a provider rather than a value, so the database is resolved only when a view model is
   * actually built.
   */
  private final Provider<AppDb> appDbProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  public CallPriceViewModel_Factory(Provider<AppDb> appDbProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    this.appDbProvider = appDbProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
  }

  @Override
  public CallPriceViewModel get() {
    // Java evaluates arguments left to right, so the AppDb provider is queried before the profile
    // use case provider on every call.
    return newInstance(appDbProvider.get(), getMyProfileUseCaseProvider.get());
  }

  public static CallPriceViewModel_Factory create(Provider<AppDb> appDbProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    return new CallPriceViewModel_Factory(appDbProvider, getMyProfileUseCaseProvider);
  }

  public static CallPriceViewModel newInstance(AppDb appDb,
      GetMyProfileUseCase getMyProfileUseCase) {
    return new CallPriceViewModel(appDb, getMyProfileUseCase);
  }
}
