/*
 * Registers PeopleTabNewViewModel by fully qualified name. BindsModule puts the instance into
 * Dagger's string-keyed ViewModel map, and KeyModule adds the matching name to a string set.
 */
package co.prirara.lulo.presentation.viewmodel.people;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PeopleTabNewViewModel_HiltModules {
  private PeopleTabNewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key equal to the string that KeyModule.provide returns; both name the class with
     * its full package path.
     */
    @Binds
    @IntoMap
    @StringKey("co.prirara.lulo.presentation.viewmodel.people.PeopleTabNewViewModel")
    public abstract ViewModel binds(PeopleTabNewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.prirara.lulo.presentation.viewmodel.people.PeopleTabNewViewModel";
    }
  }
}
