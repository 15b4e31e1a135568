/*
 * Produces PeopleTabPopularViewModel objects from providers for the Application, the user-profiles
 * use case and the own-profile use case. Every get() resolves the three providers in constructor
 * order and passes the results to newInstance, which calls the constructor. create() builds a new
 * factory around the providers, and newInstance accepts dependencies the caller already holds.
 */
package co.prirara.lulo.presentation.viewmodel.people;

import android.app.Application;

import co.prirara.lulo.domain.usecase.GetMyProfileUseCase;
import co.prirara.lulo.domain.usecase.GetUserProfilesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleTabPopularViewModel_Factory implements Factory<PeopleTabPopularViewModel> {
  /**
   * This supplies the Application, despite the name contextProvider. The Application lives for the
   * whole process, so the view model never holds an activity context through this path.
   */
  private final Provider<Application> contextProvider;

  private final Provider<GetUserProfilesUseCase> getUserProfilesUseCaseProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  public PeopleTabPopularViewModel_Factory(Provider<Application> contextProvider,
      Provider<GetUserProfilesUseCase> getUserProfilesUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getUserProfilesUseCaseProvider = getUserProfilesUseCaseProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
  }

  @Override
  public PeopleTabPopularViewModel get() {
    // Application first, then the profile-list use case, then the own-profile use case. Nothing is
    // cached, so two calls give two view models.
    return newInstance(contextProvider.get(), getUserProfilesUseCaseProvider.get(), getMyProfileUseCaseProvider.get());
  }

  public static PeopleTabPopularViewModel_Factory create(Provider<Application> contextProvider,
      Provider<GetUserProfilesUseCase> getUserProfilesUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    return new PeopleTabPopularViewModel_Factory(contextProvider, getUserProfilesUseCaseProvider, getMyProfileUseCaseProvider);
  }

  public static PeopleTabPopularViewModel newInstance(Application context,
      GetUserProfilesUseCase getUserProfilesUseCase, GetMyProfileUseCase getMyProfileUseCase) {
    // Dependencies are passed to the constructor in exactly this order.
    return new PeopleTabPopularViewModel(context, getUserProfilesUseCase, getMyProfileUseCase);
  }
}
