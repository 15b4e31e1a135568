/*
 * Adds PeopleTabPopularViewModel to Dagger's string-keyed ViewModel map through BindsModule.
 * KeyModule contributes the same fully qualified class name to a string set, so the two bindings
 * agree on one key.
 */
package co.prirara.lulo.presentation.viewmodel.people;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PeopleTabPopularViewModel_HiltModules {
  private PeopleTabPopularViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule.provide exactly; renaming or moving the class requires
     * updating both strings together.
     */
    @Binds
    @IntoMap
    @StringKey("co.prirara.lulo.presentation.viewmodel.people.PeopleTabPopularViewModel")
    public abstract ViewModel binds(PeopleTabPopularViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.prirara.lulo.presentation.viewmodel.people.PeopleTabPopularViewModel";
    }
  }
}
