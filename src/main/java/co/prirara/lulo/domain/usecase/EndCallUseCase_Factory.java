/*
 * Lets Dagger construct EndCallUseCase. create wraps the two providers, and get resolves both and
 * passes them to newInstance. newInstance calls the injectable constructor with headers first and
 * the API second, matching its parameter order.
 */
package co.prirara.lulo.domain.usecase;

import co.prirara.lulo.data.api.LuloApi;
import co.prirara.lulo.data.api.LuloApiHeaders;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new EndCallUseCase on every get(), pulling each dependency from its
 * provider at that moment.
 */
public final class EndCallUseCase_Factory implements Factory<EndCallUseCase> {
  private final Provider<LuloApiHeaders> luloApiHeadersProvider;

  private final Provider<LuloApi> luloApiProvider;

  public EndCallUseCase_Factory(Provider<LuloApiHeaders> luloApiHeadersProvider,
      Provider<LuloApi> luloApiProvider) {
    this.luloApiHeadersProvider = luloApiHeadersProvider;
    this.luloApiProvider = luloApiProvider;
  }

  @Override
  public EndCallUseCase get() {
    // Providers are resolved on every call, so a provider that creates new objects yields new
    // dependencies for each use case.
    return newInstance(luloApiHeadersProvider.get(), luloApiProvider.get());
  }

  public static EndCallUseCase_Factory create(Provider<LuloApiHeaders> luloApiHeadersProvider,
      Provider<LuloApi> luloApiProvider) {
    return new EndCallUseCase_Factory(luloApiHeadersProvider, luloApiProvider);
  }

  /**
   * Static, so it can be called with already-resolved dependencies without creating a factory
   * instance.
   */
  public static EndCallUseCase newInstance(LuloApiHeaders luloApiHeaders, LuloApi luloApi) {
    return new EndCallUseCase(luloApiHeaders, luloApi);
  }
}
