/*
 * Exposes PeopleTabAllViewModel_HiltModules.KeyModule.provide() as a Factory of String. One
 * stateless instance, held in InstanceHolder, is returned by every create().
 */
package co.prirara.lulo.presentation.viewmodel.people;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeopleTabAllViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PeopleTabAllViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null. provide() returns a constant
    // here, so the check passes.
    return Preconditions.checkNotNullFromProvides(PeopleTabAllViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PeopleTabAllViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeopleTabAllViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
