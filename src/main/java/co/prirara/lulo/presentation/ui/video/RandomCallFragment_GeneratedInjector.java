/*
 * Declares one void method that receives a RandomCallFragment for injection.
 */
package co.prirara.lulo.presentation.ui.video;

public interface RandomCallFragment_GeneratedInjector {
  void injectRandomCallFragment(RandomCallFragment randomCallFragment);
}
