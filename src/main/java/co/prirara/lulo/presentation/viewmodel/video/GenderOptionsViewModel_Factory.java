/*
 * Dagger factory that builds a GenderOptionsViewModel from a GetMyProfileUseCase and an
 * UpdateProfileUseCase. The constructor, or create() on its behalf, stores both providers; get()
 * resolves them and hands the results to newInstance, which calls the view model constructor
 * directly.
 */
package co.prirara.lulo.presentation.viewmodel.video;

import co.prirara.lulo.domain.usecase.GetMyProfileUseCase;
import co.prirara.lulo.domain.usecase.UpdateProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenderOptionsViewModel_Factory implements Factory<GenderOptionsViewModel> {
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  public GenderOptionsViewModel_Factory(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider) {
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
  }

  @Override
  public GenderOptionsViewModel get() {
    // Both providers are queried on each call, profile getter first, so whether the use cases are
    // shared or fresh depends on how their providers are scoped, while the view model is new every
    // time.
    return newInstance(getMyProfileUseCaseProvider.get(), updateProfileUseCaseProvider.get());
  }

  public static GenderOptionsViewModel_Factory create(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider) {
    return new GenderOptionsViewModel_Factory(getMyProfileUseCaseProvider, updateProfileUseCaseProvider);
  }

  /**
   * Builds the view model straight from instances already at hand, skipping the providers; the
   * argument order follows the view model constructor.
   */
  public static GenderOptionsViewModel newInstance(GetMyProfileUseCase getMyProfileUseCase,
      UpdateProfileUseCase updateProfileUseCase) {
    return new GenderOptionsViewModel(getMyProfileUseCase, updateProfileUseCase);
  }
}
