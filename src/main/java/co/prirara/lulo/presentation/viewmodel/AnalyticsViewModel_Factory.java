/*
 * Supplies AnalyticsViewModel instances through Dagger's Factory interface. The factory itself is
 * one shared, lazily built instance, but each get() constructs a new view model, which takes no
 * dependencies.
 */
package co.prirara.lulo.presentation.viewmodel;

import dagger.internal.Factory;

public final class AnalyticsViewModel_Factory implements Factory<AnalyticsViewModel> {
  @Override
  public AnalyticsViewModel get() {
    return newInstance();
  }

  public static AnalyticsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsViewModel newInstance() {
    return new AnalyticsViewModel();
  }

  /**
   * Holder idiom: the JVM sets INSTANCE only when create() first touches this class, thread-safely
   * and without locking.
   */
  private static final class InstanceHolder {
    private static final AnalyticsViewModel_Factory INSTANCE = new AnalyticsViewModel_Factory();
  }
}
