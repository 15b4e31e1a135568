/*
 * Adapts PeopleTabPopularViewModel_HiltModules.KeyModule.provide() into a Factory of String. The
 * factory has no fields, so every create() call returns the one instance held in InstanceHolder.
 */
package co.prirara.lulo.presentation.viewmodel.people;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeopleTabPopularViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PeopleTabPopularViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() gives null. Because provide() returns a
    // constant, the check always passes here.
    return Preconditions.checkNotNullFromProvides(PeopleTabPopularViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PeopleTabPopularViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeopleTabPopularViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
