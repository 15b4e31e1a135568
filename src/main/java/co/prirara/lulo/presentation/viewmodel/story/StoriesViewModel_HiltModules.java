/*
 * Registers StoriesViewModel with Dagger in two parts: BindsModule puts the view model into a map
 * of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set
 * of strings.
 */
package co.prirara.lulo.presentation.viewmodel.story;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoriesViewModel_HiltModules {
  private StoriesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.prirara.lulo.presentation.viewmodel.story.StoriesViewModel")
    public abstract ViewModel binds(StoriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This value must stay equal to the @StringKey on binds, so that any name found in the set
      // also keys an entry in the view model map.
      return "co.prirara.lulo.presentation.viewmodel.story.StoriesViewModel";
    }
  }
}
