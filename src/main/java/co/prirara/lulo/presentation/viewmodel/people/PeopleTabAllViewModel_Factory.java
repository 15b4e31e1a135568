/*
 * Builds PeopleTabAllViewModel from two providers, one for the user-profiles use case and one for
 * the own-profile use case. get() pulls a value from each provider and passes both through
 * newInstance to the constructor. create() builds a fresh factory around the providers, and
 * newInstance accepts ready-made dependencies.
 */
package co.prirara.lulo.presentation.viewmodel.people;

import co.prirara.lulo.domain.usecase.GetMyProfileUseCase;
import co.prirara.lulo.domain.usecase.GetUserProfilesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleTabAllViewModel_Factory implements Factory<PeopleTabAllViewModel> {
  private final Provider<GetUserProfilesUseCase> getUserProfilesUseCaseProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  public PeopleTabAllViewModel_Factory(
      Provider<GetUserProfilesUseCase> getUserProfilesUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    this.getUserProfilesUseCaseProvider = getUserProfilesUseCaseProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
  }

  @Override
  public PeopleTabAllViewModel get() {
    // The profile-list use case comes first and the own-profile use case second, in constructor
    // order. Results are not cached, so each call yields a separate view model.
    return newInstance(getUserProfilesUseCaseProvider.get(), getMyProfileUseCaseProvider.get());
  }

  public static PeopleTabAllViewModel_Factory create(
      Provider<GetUserProfilesUseCase> getUserProfilesUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    // Each call returns a new factory, even when it is given the same two providers.
    return new PeopleTabAllViewModel_Factory(getUserProfilesUseCaseProvider, getMyProfileUseCaseProvider);
  }

  public static PeopleTabAllViewModel newInstance(GetUserProfilesUseCase getUserProfilesUseCase,
      GetMyProfileUseCase getMyProfileUseCase) {
    return new PeopleTabAllViewModel(getUserProfilesUseCase, getMyProfileUseCase);
  }
}
