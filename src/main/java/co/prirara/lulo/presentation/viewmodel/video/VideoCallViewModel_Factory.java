package co.prirara.lulo.presentation.viewmodel.video;

import androidx.lifecycle.SavedStateHandle;

import co.prirara.lulo.data.db.AppDb;
import co.prirara.lulo.domain.usecase.AddChatMessageUseCase;
import co.prirara.lulo.domain.usecase.AddMinuteToCallUseCase;
import co.prirara.lulo.domain.usecase.EndCallUseCase;
import co.prirara.lulo.domain.usecase.GenerateVideoTokenUseCase;
import co.prirara.lulo.domain.usecase.GetChatMessagesUseCase;
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a VideoCallViewModel from the SavedStateHandle, six call and chat use cases, and AppDb.
 * Because the handle is injected, each view model gets the saved state of its own owner. All eight
 * providers are resolved on every get() call, so each call returns a new view model.
 */
public final class VideoCallViewModel_Factory implements Factory<VideoCallViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GenerateVideoTokenUseCase> generateVideoTokenUseCaseProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<AddMinuteToCallUseCase> addMinuteToCallUseCaseProvider;

  private final Provider<EndCallUseCase> endCallUseCaseProvider;

  private final Provider<GetChatMessagesUseCase> getChatMessagesUseCaseProvider;

  private final Provider<AddChatMessageUseCase> addChatMessageUseCaseProvider;

  private final Provider<AppDb> appDbProvider;

  public VideoCallViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GenerateVideoTokenUseCase> generateVideoTokenUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<AddMinuteToCallUseCase> addMinuteToCallUseCaseProvider,
      Provider<EndCallUseCase> endCallUseCaseProvider,
      Provider<GetChatMessagesUseCase> getChatMessagesUseCaseProvider,
      Provider<AddChatMessageUseCase> addChatMessageUseCaseProvider,
      Provider<AppDb> appDbProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.generateVideoTokenUseCaseProvider = generateVideoTokenUseCaseProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.addMinuteToCallUseCaseProvider = addMinuteToCallUseCaseProvider;
    this.endCallUseCaseProvider = endCallUseCaseProvider;
    this.getChatMessagesUseCaseProvider = getChatMessagesUseCaseProvider;
    this.addChatMessageUseCaseProvider = addChatMessageUseCaseProvider;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public VideoCallViewModel get() {
    // The eight arguments must keep the VideoCallViewModel constructor order. The types are all
    // distinct, so a mismatch fails to compile rather than silently swapping dependencies.
    return newInstance(savedStateHandleProvider.get(), generateVideoTokenUseCaseProvider.get(), getMyProfileUseCaseProvider.get(), addMinuteToCallUseCaseProvider.get(), endCallUseCaseProvider.get(), getChatMessagesUseCaseProvider.get(), addChatMessageUseCaseProvider.get(), appDbProvider.get());
  }

  /**
   * Static entry point that wires all eight providers. Its parameter order mirrors the constructor
   * of this factory.
   */
  public static VideoCallViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GenerateVideoTokenUseCase> generateVideoTokenUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<AddMinuteToCallUseCase> addMinuteToCallUseCaseProvider,
      Provider<EndCallUseCase> endCallUseCaseProvider,
      Provider<GetChatMessagesUseCase> getChatMessagesUseCaseProvider,
      Provider<AddChatMessageUseCase> addChatMessageUseCaseProvider,
      Provider<AppDb> appDbProvider) {
    return new VideoCallViewModel_Factory(savedStateHandleProvider, generateVideoTokenUseCaseProvider, getMyProfileUseCaseProvider, addMinuteToCallUseCaseProvider, endCallUseCaseProvider, getChatMessagesUseCaseProvider, addChatMessageUseCaseProvider, appDbProvider);
  }

  /**
   * Direct construction for callers that already hold all eight dependencies, including a
   * SavedStateHandle they must supply themselves.
   */
  public static VideoCallViewModel newInstance(SavedStateHandle savedStateHandle,
      GenerateVideoTokenUseCase generateVideoTokenUseCase,
      GetMyProfileUseCase getMyProfileUseCase, AddMinuteToCallUseCase addMinuteToCallUseCase,
      EndCallUseCase endCallUseCase, GetChatMessagesUseCase getChatMessagesUseCase,
      AddChatMessageUseCase addChatMessageUseCase, AppDb appDb) {
    return new VideoCallViewModel(savedStateHandle, generateVideoTokenUseCase, getMyProfileUseCase, addMinuteToCallUseCase, endCallUseCase, getChatMessagesUseCase, addChatMessageUseCase, appDb);
  }
}
