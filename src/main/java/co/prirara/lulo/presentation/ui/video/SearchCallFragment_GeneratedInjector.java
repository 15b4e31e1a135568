/*
 * Declares one void method that receives a SearchCallFragment for injection.
 */
package co.prirara.lulo.presentation.ui.video;

public interface SearchCallFragment_GeneratedInjector {
  void injectSearchCallFragment(SearchCallFragment searchCallFragment);
}
