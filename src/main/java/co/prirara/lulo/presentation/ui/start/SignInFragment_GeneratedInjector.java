/*
 * Declares one void method that receives a SignInFragment for injection.
 */
package co.prirara.lulo.presentation.ui.start;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
