/*
 * Builds OnboardingViewModel instances for Dagger. The factory keeps one Provider for each
 * constructor argument: saved state, the registration use case and the installation use case. Each
 * get() call asks all three providers for a value and passes them to newInstance, which calls the
 * constructor. create() only wraps the providers in a new factory, and newInstance lets code that
 * already holds the dependencies build the view model without any providers.
 */
package co.prirara.lulo.presentation.viewmodel.onboarding;

import androidx.lifecycle.SavedStateHandle;

import co.prirara.lulo.domain.usecase.AddInstallationUseCase;
import co.prirara.lulo.domain.usecase.UserRegistrationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  /**
   * The factory stores providers rather than values, so each dependency is looked up only when
   * get() runs; whoever supplies the providers decides whether the values are shared.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRegistrationUseCase> userRegistrationUseCaseProvider;

  private final Provider<AddInstallationUseCase> addInstallationUseCaseProvider;

  public OnboardingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRegistrationUseCase> userRegistrationUseCaseProvider,
      Provider<AddInstallationUseCase> addInstallationUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRegistrationUseCaseProvider = userRegistrationUseCaseProvider;
    this.addInstallationUseCaseProvider = addInstallationUseCaseProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Values are fetched in the constructor's parameter order. Nothing is cached, so two get()
    // calls produce two separate view models.
    return newInstance(savedStateHandleProvider.get(), userRegistrationUseCaseProvider.get(), addInstallationUseCaseProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRegistrationUseCase> userRegistrationUseCaseProvider,
      Provider<AddInstallationUseCase> addInstallationUseCaseProvider) {
    return new OnboardingViewModel_Factory(savedStateHandleProvider, userRegistrationUseCaseProvider, addInstallationUseCaseProvider);
  }

  public static OnboardingViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRegistrationUseCase userRegistrationUseCase,
      AddInstallationUseCase addInstallationUseCase) {
    return new OnboardingViewModel(savedStateHandle, userRegistrationUseCase, addInstallationUseCase);
  }
}
