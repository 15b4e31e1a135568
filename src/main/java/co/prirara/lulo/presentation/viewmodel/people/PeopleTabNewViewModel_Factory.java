/*
 * Makes PeopleTabNewViewModel instances from three providers: the Application, the user-profiles
 * use case and the own-profile use case. Each get() resolves all three in constructor order and
 * hands them to newInstance, which runs the constructor. create() wraps the providers in a new
 * factory, and newInstance can be called directly when the dependencies are already at hand.
 */
package co.prirara.lulo.presentation.viewmodel.people;

import android.app.Application;

import co.prirara.lulo.domain.usecase.GetMyProfileUseCase;
import co.prirara.lulo.domain.usecase.GetUserProfilesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleTabNewViewModel_Factory implements Factory<PeopleTabNewViewModel> {
  /**
   * Despite the name contextProvider, this supplies the Application object, which lives as long as
   * the process, so no activity-scoped context reaches the view model.
   */
  private final Provider<Application> contextProvider;

  private final Provider<GetUserProfilesUseCase> getUserProfilesUseCaseProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  public PeopleTabNewViewModel_Factory(Provider<Application> contextProvider,
      Provider<GetUserProfilesUseCase> getUserProfilesUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getUserProfilesUseCaseProvider = getUserProfilesUseCaseProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
  }

  @Override
  public PeopleTabNewViewModel get() {
    // The Application is read first, then the profile-list use case, then the own-profile use
    // case. Every call creates a new view model.
    return newInstance(contextProvider.get(), getUserProfilesUseCaseProvider.get(), getMyProfileUseCaseProvider.get());
  }

  public static PeopleTabNewViewModel_Factory create(Provider<Application> contextProvider,
      Provider<GetUserProfilesUseCase> getUserProfilesUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    return new PeopleTabNewViewModel_Factory(contextProvider, getUserProfilesUseCaseProvider, getMyProfileUseCaseProvider);
  }

  public static PeopleTabNewViewModel newInstance(Application context,
      GetUserProfilesUseCase getUserProfilesUseCase, GetMyProfileUseCase getMyProfileUseCase) {
    // The constructor receives the three dependencies in the order declared here.
    return new PeopleTabNewViewModel(context, getUserProfilesUseCase, getMyProfileUseCase);
  }
}
