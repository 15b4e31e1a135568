/*
 * Places SplashViewModel in the string-keyed ViewModel map through BindsModule. KeyModule adds the
 * same fully qualified name to a string set, so both bindings share one key.
 */
package co.prirara.lulo.presentation.viewmodel.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string and the value from KeyModule.provide must stay equal; both spell out the
     * class's package and simple name.
     */
    @Binds
    @IntoMap
    @StringKey("co.prirara.lulo.presentation.viewmodel.onboarding.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.prirara.lulo.presentation.viewmodel.onboarding.SplashViewModel";
    }
  }
}
