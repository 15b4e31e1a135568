/*
 * Declares one void method that receives a MyProfileFragment for injection.
 */
package co.prirara.lulo.presentation.ui.profile.my;

public interface MyProfileFragment_GeneratedInjector {
  void injectMyProfileFragment(MyProfileFragment myProfileFragment);
}
