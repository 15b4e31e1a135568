/*
 * Declares one void method that receives a UserProfileFragment for injection.
 */
package co.prirara.lulo.presentation.ui.profile.user;

public interface UserProfileFragment_GeneratedInjector {
  void injectUserProfileFragment(UserProfileFragment userProfileFragment);
}
