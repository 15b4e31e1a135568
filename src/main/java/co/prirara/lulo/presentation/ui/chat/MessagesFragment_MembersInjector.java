/*
 * Gives a MessagesFragment its GetChatsUseCase through Dagger's MembersInjector. The provider is
 * stored at construction or through create, and injectMembers asks it for a value and assigns that
 * value with the static setter.
 */
package co.prirara.lulo.presentation.ui.chat;

import co.prirara.lulo.domain.usecase.GetChatsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  private final Provider<GetChatsUseCase> getChatsUseCaseProvider;

  public MessagesFragment_MembersInjector(Provider<GetChatsUseCase> getChatsUseCaseProvider) {
    this.getChatsUseCaseProvider = getChatsUseCaseProvider;
  }

  public static MembersInjector<MessagesFragment> create(
      Provider<GetChatsUseCase> getChatsUseCaseProvider) {
    return new MessagesFragment_MembersInjector(getChatsUseCaseProvider);
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    // get() runs on every injection, so injecting the same fragment twice may replace its use case
    // with a different instance.
    injectGetChatsUseCase(instance, getChatsUseCaseProvider.get());
  }

  public static void injectGetChatsUseCase(MessagesFragment instance,
      GetChatsUseCase getChatsUseCase) {
    instance.getChatsUseCase = getChatsUseCase;
  }
}
