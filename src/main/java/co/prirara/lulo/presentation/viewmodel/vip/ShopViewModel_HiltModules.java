/*
 * Registers ShopViewModel with Hilt through two Dagger modules. KeyModule adds the fully qualified
 * class name to a multibound set of strings. BindsModule puts ShopViewModel into a map of
 * ViewModel keyed by that same name.
 */
package co.prirara.lulo.presentation.viewmodel.vip;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopViewModel_HiltModules {
  private ShopViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey in BindsModule below, so that the set
      // entry and the map key name the same class.
      return "co.prirara.lulo.presentation.viewmodel.vip.ShopViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.prirara.lulo.presentation.viewmodel.vip.ShopViewModel")
    public abstract ViewModel binds(ShopViewModel vm);
  }
}
