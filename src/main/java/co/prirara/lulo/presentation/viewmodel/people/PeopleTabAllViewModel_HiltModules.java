/*
 * Binds PeopleTabAllViewModel into the string-keyed ViewModel map through BindsModule. KeyModule
 * adds its fully qualified class name to a string set, so both entries use one identifier.
 */
package co.prirara.lulo.presentation.viewmodel.people;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PeopleTabAllViewModel_HiltModules {
  private PeopleTabAllViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must stay identical to KeyModule.provide's return value; renaming or moving the
     * class means changing both strings.
     */
    @Binds
    @IntoMap
    @StringKey("co.prirara.lulo.presentation.viewmodel.people.PeopleTabAllViewModel")
    public abstract ViewModel binds(PeopleTabAllViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.prirara.lulo.presentation.viewmodel.people.PeopleTabAllViewModel";
    }
  }
}
