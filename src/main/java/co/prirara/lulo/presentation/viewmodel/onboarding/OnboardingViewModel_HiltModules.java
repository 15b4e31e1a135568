/*
 * Registers OnboardingViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule adds the bound instance to a string-keyed map of ViewModel, and KeyModule adds the
 * same name to a set of strings.
 */
package co.prirara.lulo.presentation.viewmodel.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string that KeyModule.provide returns, so moving or renaming the
     * class means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("co.prirara.lulo.presentation.viewmodel.onboarding.OnboardingViewModel")
    public abstract ViewModel binds(OnboardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.prirara.lulo.presentation.viewmodel.onboarding.OnboardingViewModel";
    }
  }
}
