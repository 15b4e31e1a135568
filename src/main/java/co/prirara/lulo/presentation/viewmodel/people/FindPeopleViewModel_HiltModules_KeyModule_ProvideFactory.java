/*
 * Wraps FindPeopleViewModel_HiltModules.KeyModule.provide() as a Factory of String. The factory
 * has no state, so one shared instance held in InstanceHolder serves every create() call.
 */
package co.prirara.lulo.presentation.viewmodel.people;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindPeopleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FindPeopleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If provide() returns null, checkNotNullFromProvides throws. Here provide() returns a
    // constant, so the check always passes.
    return Preconditions.checkNotNullFromProvides(FindPeopleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FindPeopleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindPeopleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
