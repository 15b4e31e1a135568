/*
 * Builds ShopViewModel objects for Dagger. It keeps one Provider for each constructor dependency.
 * On each get call it takes a value from both providers and passes them through newInstance to the
 * ShopViewModel constructor. The static create and newInstance methods let callers build the
 * factory or the view model without going through get.
 */
package co.prirara.lulo.presentation.viewmodel.vip;

import co.prirara.lulo.domain.usecase.AddFreeCoinsUseCase;
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopViewModel_Factory implements Factory<ShopViewModel> {
  /**
   * Source of the profile use case. It is queried again on every get, never cached here.
   */
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<AddFreeCoinsUseCase> addFreeCoinsUseCaseProvider;

  public ShopViewModel_Factory(Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<AddFreeCoinsUseCase> addFreeCoinsUseCaseProvider) {
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.addFreeCoinsUseCaseProvider = addFreeCoinsUseCaseProvider;
  }

  @Override
  public ShopViewModel get() {
    // Arguments are fetched in constructor order, profile use case first and then the free-coins
    // use case. Each call returns a new ShopViewModel.
    return newInstance(getMyProfileUseCaseProvider.get(), addFreeCoinsUseCaseProvider.get());
  }

  public static ShopViewModel_Factory create(Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<AddFreeCoinsUseCase> addFreeCoinsUseCaseProvider) {
    return new ShopViewModel_Factory(getMyProfileUseCaseProvider, addFreeCoinsUseCaseProvider);
  }

  /**
   * A static entry point that takes dependencies already resolved, so a ShopViewModel can be built
   * without any Provider.
   */
  public static ShopViewModel newInstance(GetMyProfileUseCase getMyProfileUseCase,
      AddFreeCoinsUseCase addFreeCoinsUseCase) {
    return new ShopViewModel(getMyProfileUseCase, addFreeCoinsUseCase);
  }
}
