/*
 * Declares one method that takes a CallHistoryTabMatchesFragment for injection.
 */
package co.prirara.lulo.presentation.ui.history;

public interface CallHistoryTabMatchesFragment_GeneratedInjector {
  void injectCallHistoryTabMatchesFragment(
      CallHistoryTabMatchesFragment callHistoryTabMatchesFragment);
}
