/*
 * Declares one method that takes a MainActivity for injection.
 */
package co.prirara.lulo.presentation.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
