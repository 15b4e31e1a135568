/*
 * Supplies the ProfilePhotoGalleryViewModel key string as a Dagger Factory with no dependencies.
 * create returns one shared instance kept in InstanceHolder. Both get and provide delegate to
 * KeyModule.provide.
 */
package co.prirara.lulo.presentation.viewmodel.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfilePhotoGalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfilePhotoGalleryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, so the single instance is created only then.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(ProfilePhotoGalleryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfilePhotoGalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfilePhotoGalleryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
