/*
 * Builds BackendTracker objects for Dagger's Factory interface from two Providers, one for
 * LuloApiHeaders and one for LuloApi. create only stores the providers. Each get() call reads both
 * providers and passes the values to newInstance, which calls the BackendTracker constructor.
 */
package co.prirara.lulo.domain.analytics.tracker;

import co.prirara.lulo.data.api.LuloApi;
import co.prirara.lulo.data.api.LuloApiHeaders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendTracker_Factory implements Factory<BackendTracker> {
  private final Provider<LuloApiHeaders> luloApiHeadersProvider;

  private final Provider<LuloApi> luloApiProvider;

  public BackendTracker_Factory(Provider<LuloApiHeaders> luloApiHeadersProvider,
      Provider<LuloApi> luloApiProvider) {
    this.luloApiHeadersProvider = luloApiHeadersProvider;
    this.luloApiProvider = luloApiProvider;
  }

  @Override
  public BackendTracker get() {
    // Each call asks both providers again, headers first, and so returns a new BackendTracker
    // every time.
    return newInstance(luloApiHeadersProvider.get(), luloApiProvider.get());
  }

  public static BackendTracker_Factory create(Provider<LuloApiHeaders> luloApiHeadersProvider,
      Provider<LuloApi> luloApiProvider) {
    return new BackendTracker_Factory(luloApiHeadersProvider, luloApiProvider);
  }

  public static BackendTracker newInstance(LuloApiHeaders luloApiHeaders, LuloApi luloApi) {
    return new BackendTracker(luloApiHeaders, luloApi);
  }
}
