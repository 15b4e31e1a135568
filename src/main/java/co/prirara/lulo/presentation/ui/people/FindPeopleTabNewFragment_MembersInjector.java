/*
 * Implements Dagger's MembersInjector for FindPeopleTabNewFragment by writing a
 * GetMyProfileUseCase into the fragment's getMyProfileUseCase field. The provider is stored at
 * construction and queried only inside injectMembers.
 */
package co.prirara.lulo.presentation.ui.people;

import co.prirara.lulo.domain.usecase.GetMyProfileUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPeopleTabNewFragment_MembersInjector implements MembersInjector<FindPeopleTabNewFragment> {
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  public FindPeopleTabNewFragment_MembersInjector(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
  }

  public static MembersInjector<FindPeopleTabNewFragment> create(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    return new FindPeopleTabNewFragment_MembersInjector(getMyProfileUseCaseProvider);
  }

  @Override
  public void injectMembers(FindPeopleTabNewFragment instance) {
    // The provider is asked again on every injection, so its scoping decides whether fragments
    // share one use case.
    injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, so that field cannot be private.
   */
  public static void injectGetMyProfileUseCase(FindPeopleTabNewFragment instance,
      GetMyProfileUseCase getMyProfileUseCase) {
    instance.getMyProfileUseCase = getMyProfileUseCase;
  }
}
