/*
 * Builds SendGiftViewModel instances for Dagger from providers of GetGiftsUseCase, SendGiftUseCase
 * and GetMyProfileUseCase. The constructor and create only capture the three providers, and get
 * resolves all of them at call time and hands them to newInstance. Callers that already hold the
 * three use cases can call newInstance directly, skipping the providers.
 */
package co.prirara.lulo.presentation.viewmodel.gift;

import co.prirara.lulo.domain.usecase.GetGiftsUseCase;
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase;
import co.prirara.lulo.domain.usecase.SendGiftUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field holds one provider, and get reads all three on every call, so this class caches no
 * resolved use case between view models.
 */
public final class SendGiftViewModel_Factory implements Factory<SendGiftViewModel> {
  private final Provider<GetGiftsUseCase> getGiftsUseCaseProvider;

  private final Provider<SendGiftUseCase> sendGiftUseCaseProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  public SendGiftViewModel_Factory(Provider<GetGiftsUseCase> getGiftsUseCaseProvider,
      Provider<SendGiftUseCase> sendGiftUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    this.getGiftsUseCaseProvider = getGiftsUseCaseProvider;
    this.sendGiftUseCaseProvider = sendGiftUseCaseProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
  }

  @Override
  public SendGiftViewModel get() {
    // Arguments evaluate left to right, so the providers are queried in parameter order: gifts
    // first, then send, then profile.
    return newInstance(getGiftsUseCaseProvider.get(), sendGiftUseCaseProvider.get(), getMyProfileUseCaseProvider.get());
  }

  public static SendGiftViewModel_Factory create(Provider<GetGiftsUseCase> getGiftsUseCaseProvider,
      Provider<SendGiftUseCase> sendGiftUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    return new SendGiftViewModel_Factory(getGiftsUseCaseProvider, sendGiftUseCaseProvider, getMyProfileUseCaseProvider);
  }

  /**
   * Parameter order must match the SendGiftViewModel constructor; the two profile and gift types
   * differ, so a swap fails to compile rather than silently misbinding.
   */
  public static SendGiftViewModel newInstance(GetGiftsUseCase getGiftsUseCase,
      SendGiftUseCase sendGiftUseCase, GetMyProfileUseCase getMyProfileUseCase) {
    return new SendGiftViewModel(getGiftsUseCase, sendGiftUseCase, getMyProfileUseCase);
  }
}
