/*
 * Registers CallHistoryTabMatchesViewModel with Hilt through two Dagger modules. BindsModule puts
 * the view model into a ViewModel map under its class name, and KeyModule adds that same name to a
 * string set.
 */
package co.prirara.lulo.presentation.viewmodel.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CallHistoryTabMatchesViewModel_HiltModules {
  private CallHistoryTabMatchesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string returned by KeyModule exactly, or the key set and the map
     * would disagree about this view model.
     */
    @Binds
    @IntoMap
    @StringKey("co.prirara.lulo.presentation.viewmodel.history.CallHistoryTabMatchesViewModel")
    public abstract ViewModel binds(CallHistoryTabMatchesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.prirara.lulo.presentation.viewmodel.history.CallHistoryTabMatchesViewModel";
    }
  }
}
