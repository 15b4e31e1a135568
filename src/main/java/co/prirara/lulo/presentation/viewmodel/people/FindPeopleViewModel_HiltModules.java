/*
 * Registers FindPeopleViewModel by class name in two Dagger multibindings: BindsModule puts the
 * instance into a string-keyed ViewModel map, and KeyModule puts the name into a string set.
 */
package co.prirara.lulo.presentation.viewmodel.people;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FindPeopleViewModel_HiltModules {
  private FindPeopleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide must match character for character.
     */
    @Binds
    @IntoMap
    @StringKey("co.prirara.lulo.presentation.viewmodel.people.FindPeopleViewModel")
    public abstract ViewModel binds(FindPeopleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.prirara.lulo.presentation.viewmodel.people.FindPeopleViewModel";
    }
  }
}
