/*
 * Dagger factory that builds a SearchVideoCallViewModel from two profile use cases and the AppDb
 * database. create() and the constructor store the three providers; get() resolves them and passes
 * the results to newInstance, which calls the view model constructor.
 */
package co.prirara.lulo.presentation.viewmodel.video;

import co.prirara.lulo.data.db.AppDb;
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase;
import co.prirara.lulo.domain.usecase.GetUserProfilesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchVideoCallViewModel_Factory implements Factory<SearchVideoCallViewModel> {
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<GetUserProfilesUseCase> getUserProfilesUseCaseProvider;

  private final Provider<AppDb> appDbProvider;

  public SearchVideoCallViewModel_Factory(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<GetUserProfilesUseCase> getUserProfilesUseCaseProvider,
      Provider<AppDb> appDbProvider) {
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.getUserProfilesUseCaseProvider = getUserProfilesUseCaseProvider;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public SearchVideoCallViewModel get() {
    // The three providers are queried in constructor order on every call, so each get() returns a
    // new view model wired to whatever instances the providers give at that moment.
    return newInstance(getMyProfileUseCaseProvider.get(), getUserProfilesUseCaseProvider.get(), appDbProvider.get());
  }

  public static SearchVideoCallViewModel_Factory create(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<GetUserProfilesUseCase> getUserProfilesUseCaseProvider,
      Provider<AppDb> appDbProvider) {
    return new SearchVideoCallViewModel_Factory(getMyProfileUseCaseProvider, getUserProfilesUseCaseProvider, appDbProvider);
  }

  /**
   * Lets code that already holds the two use cases and the database build the view model without
   * providers; parameter order follows the constructor.
   */
  public static SearchVideoCallViewModel newInstance(GetMyProfileUseCase getMyProfileUseCase,
      GetUserProfilesUseCase getUserProfilesUseCase, AppDb appDb) {
    return new SearchVideoCallViewModel(getMyProfileUseCase, getUserProfilesUseCase, appDb);
  }
}
