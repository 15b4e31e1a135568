/*
 * Supplies FindPeopleViewModel objects whose single dependency, the profile use case, is read from
 * a stored provider each time get() runs and passed through newInstance to the constructor.
 */
package co.prirara.lulo.presentation.viewmodel.people;

import co.prirara.lulo.domain.usecase.GetMyProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPeopleViewModel_Factory implements Factory<FindPeopleViewModel> {
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  public FindPeopleViewModel_Factory(Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
  }

  @Override
  public FindPeopleViewModel get() {
    // Each call makes a new view model. Whether they share one use case depends on the provider
    // handed to create().
    return newInstance(getMyProfileUseCaseProvider.get());
  }

  public static FindPeopleViewModel_Factory create(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    return new FindPeopleViewModel_Factory(getMyProfileUseCaseProvider);
  }

  public static FindPeopleViewModel newInstance(GetMyProfileUseCase getMyProfileUseCase) {
    return new FindPeopleViewModel(getMyProfileUseCase);
  }
}
