/*
 * Registers VideoCallViewModel with Dagger: BindsModule binds it into a map of ViewModel keyed by
 * its fully qualified class name, and KeyModule contributes that same name to a set of strings.
 */
package co.prirara.lulo.presentation.viewmodel.video;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoCallViewModel_HiltModules {
  private VideoCallViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.prirara.lulo.presentation.viewmodel.video.VideoCallViewModel")
    public abstract ViewModel binds(VideoCallViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this string identical to the @StringKey on binds; if the two differ, the set entry
      // and the map entry no longer name the same view model.
      return "co.prirara.lulo.presentation.viewmodel.video.VideoCallViewModel";
    }
  }
}
