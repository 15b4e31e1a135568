/*
 * Builds MessagesViewModel instances for Dagger from five providers: four use cases and the AppDb.
 * The constructor and create() only store the providers and do not resolve any of them. Each get()
 * resolves all five in turn and forwards them to newInstance, which calls the view model's
 * constructor with the same argument order.
 */
package co.prirara.lulo.presentation.viewmodel.chat;

import co.prirara.lulo.data.db.AppDb;
import co.prirara.lulo.domain.usecase.AddChatMessageUseCase;
import co.prirara.lulo.domain.usecase.GetChatMessagesUseCase;
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase;
import co.prirara.lulo.domain.usecase.MarkAsReadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesViewModel_Factory implements Factory<MessagesViewModel> {
  /**
   * Each of the five provider fields is read exactly once per get(). How each is scoped decides
   * whether separate MessagesViewModel instances share that dependency or each receive their own.
   */
  private final Provider<AddChatMessageUseCase> addChatMessageUseCaseProvider;

  private final Provider<GetChatMessagesUseCase> getChatMessagesUseCaseProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<MarkAsReadUseCase> markAsReadUseCaseProvider;

  private final Provider<AppDb> appDbProvider;

  public MessagesViewModel_Factory(Provider<AddChatMessageUseCase> addChatMessageUseCaseProvider,
      Provider<GetChatMessagesUseCase> getChatMessagesUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<MarkAsReadUseCase> markAsReadUseCaseProvider, Provider<AppDb> appDbProvider) {
    this.addChatMessageUseCaseProvider = addChatMessageUseCaseProvider;
    this.getChatMessagesUseCaseProvider = getChatMessagesUseCaseProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.markAsReadUseCaseProvider = markAsReadUseCaseProvider;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public MessagesViewModel get() {
    // Resolves the providers in the order add message, get messages, get profile, mark as read,
    // then AppDb. This order matches the parameter order of newInstance and the constructor. A
    // get() call always returns a new MessagesViewModel.
    return newInstance(addChatMessageUseCaseProvider.get(), getChatMessagesUseCaseProvider.get(), getMyProfileUseCaseProvider.get(), markAsReadUseCaseProvider.get(), appDbProvider.get());
  }

  public static MessagesViewModel_Factory create(
      Provider<AddChatMessageUseCase> addChatMessageUseCaseProvider,
      Provider<GetChatMessagesUseCase> getChatMessagesUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<MarkAsReadUseCase> markAsReadUseCaseProvider, Provider<AppDb> appDbProvider) {
    // Static shortcut that passes all five providers to the constructor in the same order, adding
    // no caching or checks of its own.
    return new MessagesViewModel_Factory(addChatMessageUseCaseProvider, getChatMessagesUseCaseProvider, getMyProfileUseCaseProvider, markAsReadUseCaseProvider, appDbProvider);
  }

  public static MessagesViewModel newInstance(AddChatMessageUseCase addChatMessageUseCase,
      GetChatMessagesUseCase getChatMessagesUseCase,
      GetMyProfileUseCase getMyProfileUseCase, MarkAsReadUseCase markAsReadUseCase, AppDb appDb) {
    // For callers that already hold every dependency; the argument order must match the
    // MessagesViewModel constructor.
    return new MessagesViewModel(addChatMessageUseCase, getChatMessagesUseCase, getMyProfileUseCase, markAsReadUseCase, appDb);
  }
}
