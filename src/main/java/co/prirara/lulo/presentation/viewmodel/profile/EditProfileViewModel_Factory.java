/*
 * Builds EditProfileViewModel instances for Dagger from three providers: the profile-read use
 * case, the profile-update use case and the database. The factory only keeps the providers. Each
 * call to get asks every provider for a value at that moment and passes the three values to
 * newInstance, which calls the constructor.
 */
package co.prirara.lulo.presentation.viewmodel.profile;

import co.prirara.lulo.data.db.AppDb;
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase;
import co.prirara.lulo.domain.usecase.UpdateProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  private final Provider<AppDb> appDbProvider;

  public EditProfileViewModel_Factory(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<AppDb> appDbProvider) {
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // The providers are resolved here rather than in the constructor, so whether each view model
    // gets a new or a shared dependency is up to that provider on every call.
    return newInstance(getMyProfileUseCaseProvider.get(), updateProfileUseCaseProvider.get(), appDbProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider, Provider<AppDb> appDbProvider) {
    return new EditProfileViewModel_Factory(getMyProfileUseCaseProvider, updateProfileUseCaseProvider, appDbProvider);
  }

  /**
   * The parameter order matches the EditProfileViewModel constructor: read use case, update use
   * case, then database.
   */
  public static EditProfileViewModel newInstance(GetMyProfileUseCase getMyProfileUseCase,
      UpdateProfileUseCase updateProfileUseCase, AppDb appDb) {
    return new EditProfileViewModel(getMyProfileUseCase, updateProfileUseCase, appDb);
  }
}
