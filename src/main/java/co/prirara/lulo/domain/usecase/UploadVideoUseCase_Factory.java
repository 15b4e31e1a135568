/*
 * Supplies UploadVideoUseCase objects to the Dagger graph from three providers: the API client,
 * its request headers and the app database. create() and the constructor only store the providers,
 * so nothing is fetched until get(). get() reads each provider once, in that order, and passes the
 * values to newInstance, which calls the use case constructor.
 */
package co.prirara.lulo.domain.usecase;

import co.prirara.lulo.data.api.LuloApi;
import co.prirara.lulo.data.api.LuloApiHeaders;
import co.prirara.lulo.data.db.AppDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadVideoUseCase_Factory implements Factory<UploadVideoUseCase> {
  private final Provider<LuloApi> luloApiProvider;

  private final Provider<LuloApiHeaders> luloApiHeadersProvider;

  private final Provider<AppDb> appDbProvider;

  public UploadVideoUseCase_Factory(Provider<LuloApi> luloApiProvider,
      Provider<LuloApiHeaders> luloApiHeadersProvider, Provider<AppDb> appDbProvider) {
    this.luloApiProvider = luloApiProvider;
    this.luloApiHeadersProvider = luloApiHeadersProvider;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public UploadVideoUseCase get() {
    // Every call builds a new use case. Whether the three arguments are shared across calls
    // depends on each provider's own scoping.
    return newInstance(luloApiProvider.get(), luloApiHeadersProvider.get(), appDbProvider.get());
  }

  public static UploadVideoUseCase_Factory create(Provider<LuloApi> luloApiProvider,
      Provider<LuloApiHeaders> luloApiHeadersProvider, Provider<AppDb> appDbProvider) {
    return new UploadVideoUseCase_Factory(luloApiProvider, luloApiHeadersProvider, appDbProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case without going through
   * providers.
   */
  public static UploadVideoUseCase newInstance(LuloApi luloApi, LuloApiHeaders luloApiHeaders,
      AppDb appDb) {
    return new UploadVideoUseCase(luloApi, luloApiHeaders, appDb);
  }
}
