/*
 * Creates SignInViewModel objects from two providers, one for the access-token use case and one
 * for the installation use case. get() reads both providers on every call and passes the results
 * to newInstance, which runs the constructor. create() just wraps the providers in a new factory.
 */
package co.prirara.lulo.presentation.viewmodel.onboarding;

import co.prirara.lulo.domain.usecase.AddInstallationUseCase;
import co.prirara.lulo.domain.usecase.GenerateAccessTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<GenerateAccessTokenUseCase> generateAccessTokenUseCaseProvider;

  private final Provider<AddInstallationUseCase> addInstallationUseCaseProvider;

  public SignInViewModel_Factory(
      Provider<GenerateAccessTokenUseCase> generateAccessTokenUseCaseProvider,
      Provider<AddInstallationUseCase> addInstallationUseCaseProvider) {
    this.generateAccessTokenUseCaseProvider = generateAccessTokenUseCaseProvider;
    this.addInstallationUseCaseProvider = addInstallationUseCaseProvider;
  }

  @Override
  public SignInViewModel get() {
    // The token use case is read before the installation use case, matching the constructor's
    // parameter order. No instance is kept between calls.
    return newInstance(generateAccessTokenUseCaseProvider.get(), addInstallationUseCaseProvider.get());
  }

  public static SignInViewModel_Factory create(
      Provider<GenerateAccessTokenUseCase> generateAccessTokenUseCaseProvider,
      Provider<AddInstallationUseCase> addInstallationUseCaseProvider) {
    // Each call returns a distinct factory object, even when it is given the same providers.
    return new SignInViewModel_Factory(generateAccessTokenUseCaseProvider, addInstallationUseCaseProvider);
  }

  public static SignInViewModel newInstance(GenerateAccessTokenUseCase generateAccessTokenUseCase,
      AddInstallationUseCase addInstallationUseCase) {
    return new SignInViewModel(generateAccessTokenUseCase, addInstallationUseCase);
  }
}
