/*
 * Produces SplashViewModel instances from a provider for the app-config use case and a provider
 * for the profile use case. Each get() resolves both providers and forwards the results through
 * newInstance to the constructor. create() builds a factory around the two providers.
 */
package co.prirara.lulo.presentation.viewmodel.onboarding;

import co.prirara.lulo.domain.usecase.GetAppConfigUseCase;
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  public SplashViewModel_Factory(Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    this.getAppConfigUseCaseProvider = getAppConfigUseCaseProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Config is resolved first and profile second, as the constructor expects. No result is
    // reused, so every call yields a new view model.
    return newInstance(getAppConfigUseCaseProvider.get(), getMyProfileUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    return new SplashViewModel_Factory(getAppConfigUseCaseProvider, getMyProfileUseCaseProvider);
  }

  public static SplashViewModel newInstance(GetAppConfigUseCase getAppConfigUseCase,
      GetMyProfileUseCase getMyProfileUseCase) {
    return new SplashViewModel(getAppConfigUseCase, getMyProfileUseCase);
  }
}
