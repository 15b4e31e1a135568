/*
 * Builds MyProfileViewModel instances for Dagger from one provider of the profile-read use case.
 * Both create and the public constructor only wrap that provider. The use case is not obtained
 * until get runs, and then it is resolved again on every call and handed to newInstance.
 */
package co.prirara.lulo.presentation.viewmodel.profile;

import co.prirara.lulo.domain.usecase.GetMyProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfileViewModel_Factory implements Factory<MyProfileViewModel> {
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  public MyProfileViewModel_Factory(Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
  }

  @Override
  public MyProfileViewModel get() {
    return newInstance(getMyProfileUseCaseProvider.get());
  }

  public static MyProfileViewModel_Factory create(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    return new MyProfileViewModel_Factory(getMyProfileUseCaseProvider);
  }

  public static MyProfileViewModel newInstance(GetMyProfileUseCase getMyProfileUseCase) {
    return new MyProfileViewModel(getMyProfileUseCase);
  }
}
