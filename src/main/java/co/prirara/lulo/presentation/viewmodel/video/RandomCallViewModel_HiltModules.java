/*
 * Registers RandomCallViewModel with Dagger: BindsModule binds it into a map of ViewModel under
 * its fully qualified class name, and KeyModule puts that same name into a set of strings.
 */
package co.prirara.lulo.presentation.viewmodel.video;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RandomCallViewModel_HiltModules {
  private RandomCallViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.prirara.lulo.presentation.viewmodel.video.RandomCallViewModel")
    public abstract ViewModel binds(RandomCallViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this in step with the @StringKey on binds; renaming or moving the view model means
      // updating both strings together.
      return "co.prirara.lulo.presentation.viewmodel.video.RandomCallViewModel";
    }
  }
}
