/*
 * Declares one void method that receives a ProfilePhotoGalleryFragment for injection.
 */
package co.prirara.lulo.presentation.ui.profile;

public interface ProfilePhotoGalleryFragment_GeneratedInjector {
  void injectProfilePhotoGalleryFragment(
      ProfilePhotoGalleryFragment profilePhotoGalleryFragment);
}
