/*
 * Declares the one method a component exposes to inject dependencies into a StatisticFragment.
 */
package co.prirara.lulo.presentation.ui.wallet;

public interface StatisticFragment_GeneratedInjector {
  void injectStatisticFragment(StatisticFragment statisticFragment);
}
