/*
 * Registers SearchVideoCallViewModel with Dagger: BindsModule places it in a map of ViewModel
 * keyed by its fully qualified class name, and KeyModule contributes the same name to a set of
 * strings.
 */
package co.prirara.lulo.presentation.viewmodel.video;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchVideoCallViewModel_HiltModules {
  private SearchVideoCallViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.prirara.lulo.presentation.viewmodel.video.SearchVideoCallViewModel")
    public abstract ViewModel binds(SearchVideoCallViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal and the @StringKey on binds must stay identical so that a name from the set
      // also finds the view model in the map.
      return "co.prirara.lulo.presentation.viewmodel.video.SearchVideoCallViewModel";
    }
  }
}
