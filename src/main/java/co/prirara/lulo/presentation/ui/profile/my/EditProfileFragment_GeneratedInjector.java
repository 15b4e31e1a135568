/*
 * Declares one void method that receives an EditProfileFragment for injection.
 */
package co.prirara.lulo.presentation.ui.profile.my;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
