/*
 * Adds SignInViewModel to Dagger's string-keyed ViewModel map through BindsModule. KeyModule
 * contributes the identical class-name string to a string set, so the two entries line up by name.
 */
package co.prirara.lulo.presentation.viewmodel.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignInViewModel_HiltModules {
  private SignInViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key has to stay identical to the string in KeyModule.provide; a mismatch leaves the map
     * entry and the set entry out of step.
     */
    @Binds
    @IntoMap
    @StringKey("co.prirara.lulo.presentation.viewmodel.onboarding.SignInViewModel")
    public abstract ViewModel binds(SignInViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.prirara.lulo.presentation.viewmodel.onboarding.SignInViewModel";
    }
  }
}
