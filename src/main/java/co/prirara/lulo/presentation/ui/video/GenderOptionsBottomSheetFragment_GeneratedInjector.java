/*
 * Declares one void method that receives a GenderOptionsBottomSheetFragment for injection.
 */
package co.prirara.lulo.presentation.ui.video;

public interface GenderOptionsBottomSheetFragment_GeneratedInjector {
  void injectGenderOptionsBottomSheetFragment(
      GenderOptionsBottomSheetFragment genderOptionsBottomSheetFragment);
}
