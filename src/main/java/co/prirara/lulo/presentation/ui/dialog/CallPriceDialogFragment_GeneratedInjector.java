/*
 * Declares one method that takes a CallPriceDialogFragment for injection.
 */
package co.prirara.lulo.presentation.ui.dialog;

public interface CallPriceDialogFragment_GeneratedInjector {
  void injectCallPriceDialogFragment(CallPriceDialogFragment callPriceDialogFragment);
}
