/*
 * Declares one method that takes a TipsBottomSheetDialogFragment for injection.
 */
package co.prirara.lulo.presentation.ui.dialog;

public interface TipsBottomSheetDialogFragment_GeneratedInjector {
  void injectTipsBottomSheetDialogFragment(
      TipsBottomSheetDialogFragment tipsBottomSheetDialogFragment);
}
