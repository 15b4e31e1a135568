/*
 * Dagger factory that builds a TipsViewModel from a SendTipsUseCase and a GetMyProfileUseCase. The
 * two providers are stored at construction, also reached through create(), and get() resolves them
 * and passes the results to newInstance.
 */
package co.prirara.lulo.presentation.viewmodel.video;

import co.prirara.lulo.domain.usecase.GetMyProfileUseCase;
import co.prirara.lulo.domain.usecase.SendTipsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipsViewModel_Factory implements Factory<TipsViewModel> {
  private final Provider<SendTipsUseCase> sendTipsUseCaseProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  public TipsViewModel_Factory(Provider<SendTipsUseCase> sendTipsUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    this.sendTipsUseCaseProvider = sendTipsUseCaseProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
  }

  @Override
  public TipsViewModel get() {
    // The tips use case comes first here, unlike the profile-first order in the other factories,
    // because the order follows the TipsViewModel constructor.
    return newInstance(sendTipsUseCaseProvider.get(), getMyProfileUseCaseProvider.get());
  }

  public static TipsViewModel_Factory create(Provider<SendTipsUseCase> sendTipsUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    return new TipsViewModel_Factory(sendTipsUseCaseProvider, getMyProfileUseCaseProvider);
  }

  /**
   * Builds the view model from ready instances, bypassing the providers; keep the tips use case as
   * the first argument.
   */
  public static TipsViewModel newInstance(SendTipsUseCase sendTipsUseCase,
      GetMyProfileUseCase getMyProfileUseCase) {
    return new TipsViewModel(sendTipsUseCase, getMyProfileUseCase);
  }
}
