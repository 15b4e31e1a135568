/*
 * Turns PeopleTabNewViewModel_HiltModules.KeyModule.provide() into a Factory of String. The
 * factory is stateless, so create() always returns the single instance kept in InstanceHolder.
 */
package co.prirara.lulo.presentation.viewmodel.people;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeopleTabNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PeopleTabNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If provide() returned null, checkNotNullFromProvides would throw. The value here is a fixed
    // string, so the check passes.
    return Preconditions.checkNotNullFromProvides(PeopleTabNewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PeopleTabNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeopleTabNewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
