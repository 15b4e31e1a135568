/*
 * Declares one void method that receives a SplashFragment for injection.
 */
package co.prirara.lulo.presentation.ui.start;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
