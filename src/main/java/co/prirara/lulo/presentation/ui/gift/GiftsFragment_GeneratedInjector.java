/*
 * Declares one method that takes a GiftsFragment for injection.
 */
package co.prirara.lulo.presentation.ui.gift;

public interface GiftsFragment_GeneratedInjector {
  void injectGiftsFragment(GiftsFragment giftsFragment);
}
