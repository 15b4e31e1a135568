/*
 * Implements Dagger's MembersInjector for FindPeopleTabPopularFragment by writing a
 * GetMyProfileUseCase into its getMyProfileUseCase field. The stored provider is queried only when
 * injectMembers runs, not when the injector is built.
 */
package co.prirara.lulo.presentation.ui.people;

import co.prirara.lulo.domain.usecase.GetMyProfileUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPeopleTabPopularFragment_MembersInjector implements MembersInjector<FindPeopleTabPopularFragment> {
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  public FindPeopleTabPopularFragment_MembersInjector(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
  }

  public static MembersInjector<FindPeopleTabPopularFragment> create(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    return new FindPeopleTabPopularFragment_MembersInjector(getMyProfileUseCaseProvider);
  }

  @Override
  public void injectMembers(FindPeopleTabPopularFragment instance) {
    // Each call pulls a fresh value from the provider, so the provider's scope decides whether
    // fragments share one instance.
    injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible to this package.
   */
  public static void injectGetMyProfileUseCase(FindPeopleTabPopularFragment instance,
      GetMyProfileUseCase getMyProfileUseCase) {
    instance.getMyProfileUseCase = getMyProfileUseCase;
  }
}
