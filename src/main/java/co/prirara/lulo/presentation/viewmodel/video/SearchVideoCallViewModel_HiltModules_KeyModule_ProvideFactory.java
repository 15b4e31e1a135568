/*
 * Makes KeyModule's class-name string available as a Dagger Factory<String>; one shared instance
 * comes from InstanceHolder via create(), and get() calls the static provide().
 */
package co.prirara.lulo.presentation.viewmodel.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchVideoCallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchVideoCallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The Preconditions check throws on a null return from KeyModule.provide() instead of letting
    // null reach the injected set.
    return Preconditions.checkNotNullFromProvides(SearchVideoCallViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchVideoCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchVideoCallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
