/*
 * Declares one method that takes a GiftsBottomSheetFragment for injection.
 */
package co.prirara.lulo.presentation.ui.gift;

public interface GiftsBottomSheetFragment_GeneratedInjector {
  void injectGiftsBottomSheetFragment(GiftsBottomSheetFragment giftsBottomSheetFragment);
}
