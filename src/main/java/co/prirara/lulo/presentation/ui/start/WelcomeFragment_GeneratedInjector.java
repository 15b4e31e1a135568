/*
 * Declares one void method that receives a WelcomeFragment for injection.
 */
package co.prirara.lulo.presentation.ui.start;

public interface WelcomeFragment_GeneratedInjector {
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
