/*
 * Builds CallHistoryTabAllViewModel instances for Dagger from a GetCallsUseCase provider and a
 * GetMyProfileUseCase provider. The constructor and create only store the providers. Each get call
 * resolves both, calls use case first, and passes them to newInstance, which callers with ready
 * dependencies can also use directly.
 */
package co.prirara.lulo.presentation.viewmodel.history;

import co.prirara.lulo.domain.usecase.GetCallsUseCase;
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Both provider fields are final and set once, so one factory keeps producing view models from the
 * same two providers.
 */
public final class CallHistoryTabAllViewModel_Factory implements Factory<CallHistoryTabAllViewModel> {
  private final Provider<GetCallsUseCase> getCallsUseCaseProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  public CallHistoryTabAllViewModel_Factory(Provider<GetCallsUseCase> getCallsUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    this.getCallsUseCaseProvider = getCallsUseCaseProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
  }

  @Override
  public CallHistoryTabAllViewModel get() {
    // Every call repeats both provider lookups, so whether two view models share a use case
    // instance depends only on how those providers are bound elsewhere.
    return newInstance(getCallsUseCaseProvider.get(), getMyProfileUseCaseProvider.get());
  }

  public static CallHistoryTabAllViewModel_Factory create(
      Provider<GetCallsUseCase> getCallsUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    return new CallHistoryTabAllViewModel_Factory(getCallsUseCaseProvider, getMyProfileUseCaseProvider);
  }

  public static CallHistoryTabAllViewModel newInstance(GetCallsUseCase getCallsUseCase,
      GetMyProfileUseCase getMyProfileUseCase) {
    return new CallHistoryTabAllViewModel(getCallsUseCase, getMyProfileUseCase);
  }
}
