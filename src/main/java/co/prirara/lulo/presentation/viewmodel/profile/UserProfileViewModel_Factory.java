/*
 * Builds UserProfileViewModel instances for Dagger from a database provider and a profile-read use
 * case provider. The factory only keeps these providers. Each get call resolves both and passes
 * them to newInstance, which calls the constructor with the database first.
 */
package co.prirara.lulo.presentation.viewmodel.profile;

import co.prirara.lulo.data.db.AppDb;
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<AppDb> appDbProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  public UserProfileViewModel_Factory(Provider<AppDb> appDbProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    this.appDbProvider = appDbProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Both providers are queried on every call, so each view model gets whatever instance its
    // provider supplies at that time.
    return newInstance(appDbProvider.get(), getMyProfileUseCaseProvider.get());
  }

  public static UserProfileViewModel_Factory create(Provider<AppDb> appDbProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    return new UserProfileViewModel_Factory(appDbProvider, getMyProfileUseCaseProvider);
  }

  /**
   * The argument order, database then use case, matches the UserProfileViewModel constructor.
   */
  public static UserProfileViewModel newInstance(AppDb appDb,
      GetMyProfileUseCase getMyProfileUseCase) {
    return new UserProfileViewModel(appDb, getMyProfileUseCase);
  }
}
