/*
 * Dagger factory for VipClubViewModel, which has a single dependency. It keeps one Provider for
 * the profile use case, asks it for a value on each get, and passes that value to the constructor
 * through the static newInstance.
 */
package co.prirara.lulo.presentation.viewmodel.vip;

import co.prirara.lulo.domain.usecase.GetMyProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipClubViewModel_Factory implements Factory<VipClubViewModel> {
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  public VipClubViewModel_Factory(Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
  }

  @Override
  public VipClubViewModel get() {
    // A fresh VipClubViewModel is built on every call. Whether the use case itself is new each
    // time depends on the Provider that was passed in.
    return newInstance(getMyProfileUseCaseProvider.get());
  }

  public static VipClubViewModel_Factory create(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    return new VipClubViewModel_Factory(getMyProfileUseCaseProvider);
  }

  public static VipClubViewModel newInstance(GetMyProfileUseCase getMyProfileUseCase) {
    return new VipClubViewModel(getMyProfileUseCase);
  }
}
