/*
 * Dagger factory that builds a RandomCallViewModel from two profile use cases and an
 * MXCAlarmManager. The constructor, also reached through create(), stores the three providers, and
 * get() resolves all three before passing them to newInstance in the view model's constructor
 * order.
 */
package co.prirara.lulo.presentation.viewmodel.video;

import co.prirara.lulo.domain.usecase.GetMyProfileUseCase;
import co.prirara.lulo.domain.usecase.GetUserProfilesUseCase;
import co.prirara.lulo.presentation.alarm.MXCAlarmManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RandomCallViewModel_Factory implements Factory<RandomCallViewModel> {
  /**
   * Each of the three fields is read only in get(), so replacing a provider here changes what
   * every later view model receives.
   */
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<GetUserProfilesUseCase> getUserProfilesUseCaseProvider;

  private final Provider<MXCAlarmManager> mxcAlarmManagerProvider;

  public RandomCallViewModel_Factory(Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<GetUserProfilesUseCase> getUserProfilesUseCaseProvider,
      Provider<MXCAlarmManager> mxcAlarmManagerProvider) {
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.getUserProfilesUseCaseProvider = getUserProfilesUseCaseProvider;
    this.mxcAlarmManagerProvider = mxcAlarmManagerProvider;
  }

  @Override
  public RandomCallViewModel get() {
    // Providers are resolved left to right, own profile, then user profiles, then the alarm
    // manager, on each call, and each call yields a new view model.
    return newInstance(getMyProfileUseCaseProvider.get(), getUserProfilesUseCaseProvider.get(), mxcAlarmManagerProvider.get());
  }

  public static RandomCallViewModel_Factory create(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<GetUserProfilesUseCase> getUserProfilesUseCaseProvider,
      Provider<MXCAlarmManager> mxcAlarmManagerProvider) {
    return new RandomCallViewModel_Factory(getMyProfileUseCaseProvider, getUserProfilesUseCaseProvider, mxcAlarmManagerProvider);
  }

  /**
   * Builds the view model directly from three ready instances without going through providers;
   * argument order must match the RandomCallViewModel constructor.
   */
  public static RandomCallViewModel newInstance(GetMyProfileUseCase getMyProfileUseCase,
      GetUserProfilesUseCase getUserProfilesUseCase, MXCAlarmManager mxcAlarmManager) {
    return new RandomCallViewModel(getMyProfileUseCase, getUserProfilesUseCase, mxcAlarmManager);
  }
}
