/*
 * Builds ProfilePhotoGalleryViewModel instances for Dagger from providers of the database, the
 * photo-removal use case and the make-main-photo use case. The factory stores only the providers.
 * Each get call resolves all three at that moment and forwards them to newInstance, which runs the
 * constructor with the same arguments in the same order.
 */
package co.prirara.lulo.presentation.viewmodel.profile;

import co.prirara.lulo.data.db.AppDb;
import co.prirara.lulo.domain.usecase.MakePhotoMainUseCase;
import co.prirara.lulo.domain.usecase.RemovePhotoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePhotoGalleryViewModel_Factory implements Factory<ProfilePhotoGalleryViewModel> {
  private final Provider<AppDb> appDbProvider;

  private final Provider<RemovePhotoUseCase> removePhotoUseCaseProvider;

  private final Provider<MakePhotoMainUseCase> makePhotoMainUseCaseProvider;

  public ProfilePhotoGalleryViewModel_Factory(Provider<AppDb> appDbProvider,
      Provider<RemovePhotoUseCase> removePhotoUseCaseProvider,
      Provider<MakePhotoMainUseCase> makePhotoMainUseCaseProvider) {
    this.appDbProvider = appDbProvider;
    this.removePhotoUseCaseProvider = removePhotoUseCaseProvider;
    this.makePhotoMainUseCaseProvider = makePhotoMainUseCaseProvider;
  }

  @Override
  public ProfilePhotoGalleryViewModel get() {
    // The database comes first here, unlike EditProfileViewModel_Factory. The call order follows
    // this view model's own constructor.
    return newInstance(appDbProvider.get(), removePhotoUseCaseProvider.get(), makePhotoMainUseCaseProvider.get());
  }

  public static ProfilePhotoGalleryViewModel_Factory create(Provider<AppDb> appDbProvider,
      Provider<RemovePhotoUseCase> removePhotoUseCaseProvider,
      Provider<MakePhotoMainUseCase> makePhotoMainUseCaseProvider) {
    return new ProfilePhotoGalleryViewModel_Factory(appDbProvider, removePhotoUseCaseProvider, makePhotoMainUseCaseProvider);
  }

  /**
   * The static form lets callers that already hold the three dependencies build the view model
   * without wrapping them in providers.
   */
  public static ProfilePhotoGalleryViewModel newInstance(AppDb appDb,
      RemovePhotoUseCase removePhotoUseCase, MakePhotoMainUseCase makePhotoMainUseCase) {
    return new ProfilePhotoGalleryViewModel(appDb, removePhotoUseCase, makePhotoMainUseCase);
  }
}
