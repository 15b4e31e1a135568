/*
 * Registers ProfilePhotoGalleryViewModel with Dagger multibindings under its fully qualified class
 * name. BindsModule puts the instance into a ViewModel map keyed by string, and KeyModule adds the
 * identical name to a set of strings.
 */
package co.prirara.lulo.presentation.viewmodel.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfilePhotoGalleryViewModel_HiltModules {
  private ProfilePhotoGalleryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string in KeyModule.provide, because both identify the
     * same class.
     */
    @Binds
    @IntoMap
    @StringKey("co.prirara.lulo.presentation.viewmodel.profile.ProfilePhotoGalleryViewModel")
    public abstract ViewModel binds(ProfilePhotoGalleryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.prirara.lulo.presentation.viewmodel.profile.ProfilePhotoGalleryViewModel";
    }
  }
}
