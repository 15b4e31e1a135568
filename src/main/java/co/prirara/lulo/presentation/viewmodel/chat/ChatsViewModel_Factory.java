/*
 * Builds ChatsViewModel instances for Dagger from two use-case providers. The constructor or
 * create() stores the providers. Each get() then pulls one instance from each provider and hands
 * both to newInstance, which calls the view model's constructor.
 */
package co.prirara.lulo.presentation.viewmodel.chat;

import co.prirara.lulo.domain.usecase.GetChatsUseCase;
import co.prirara.lulo.domain.usecase.MarkAsReadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatsViewModel_Factory implements Factory<ChatsViewModel> {
  /**
   * Read once per get(), so its scoping decides whether view models share a GetChatsUseCase.
   */
  private final Provider<GetChatsUseCase> getChatsUseCaseProvider;

  /**
   * Read once per get(), alongside the GetChatsUseCase provider.
   */
  private final Provider<MarkAsReadUseCase> markAsReadUseCaseProvider;

  public ChatsViewModel_Factory(Provider<GetChatsUseCase> getChatsUseCaseProvider,
      Provider<MarkAsReadUseCase> markAsReadUseCaseProvider) {
    this.getChatsUseCaseProvider = getChatsUseCaseProvider;
    this.markAsReadUseCaseProvider = markAsReadUseCaseProvider;
  }

  @Override
  public ChatsViewModel get() {
    // Resolves the providers in constructor order, GetChatsUseCase first and then
    // MarkAsReadUseCase, on every call, so each returned view model is a new object.
    return newInstance(getChatsUseCaseProvider.get(), markAsReadUseCaseProvider.get());
  }

  public static ChatsViewModel_Factory create(
      Provider<GetChatsUseCase> getChatsUseCaseProvider,
      Provider<MarkAsReadUseCase> markAsReadUseCaseProvider) {
    return new ChatsViewModel_Factory(getChatsUseCaseProvider, markAsReadUseCaseProvider);
  }

  /**
   * Lets callers that already hold both use cases build the view model directly, skipping the
   * providers.
   */
  public static ChatsViewModel newInstance(GetChatsUseCase getChatsUseCase,
      MarkAsReadUseCase markAsReadUseCase) {
    return new ChatsViewModel(getChatsUseCase, markAsReadUseCase);
  }
}
