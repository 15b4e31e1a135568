/*
 * Registers TipsViewModel with Dagger: BindsModule adds it to a map of ViewModel under its fully
 * qualified class name, and KeyModule adds that same name to a set of strings.
 */
package co.prirara.lulo.presentation.viewmodel.video;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TipsViewModel_HiltModules {
  private TipsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.prirara.lulo.presentation.viewmodel.video.TipsViewModel")
    public abstract ViewModel binds(TipsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey on binds, so the name in the set and the key in the map refer to
      // the same view model.
      return "co.prirara.lulo.presentation.viewmodel.video.TipsViewModel";
    }
  }
}
