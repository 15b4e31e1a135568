/*
 * Supplies UserRegistrationUseCase objects to the Dagger graph from three providers: the API
 * client, its request headers and the app database. create() and the constructor only store the
 * providers, so nothing is fetched until get(). get() reads each provider once, in that order, and
 * passes the values to newInstance, which calls the use case constructor.
 */
package co.prirara.lulo.domain.usecase;

import co.prirara.lulo.data.api.LuloApi;
import co.prirara.lulo.data.api.LuloApiHeaders;
import co.prirara.lulo.data.db.AppDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRegistrationUseCase_Factory implements Factory<UserRegistrationUseCase> {
  private final Provider<LuloApi> luloApiProvider;

  private final Provider<LuloApiHeaders> luloApiHeadersProvider;

  private final Provider<AppDb> appDbProvider;

  public UserRegistrationUseCase_Factory(Provider<LuloApi> luloApiProvider,
      Provider<LuloApiHeaders> luloApiHeadersProvider, Provider<AppDb> appDbProvider) {
    this.luloApiProvider = luloApiProvider;
    this.luloApiHeadersProvider = luloApiHeadersProvider;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public UserRegistrationUseCase get() {
    // Every call builds a new use case. Whether the three arguments are shared across calls, for
    // example one database per app, depends on each provider's own scoping.
    return newInstance(luloApiProvider.get(), luloApiHeadersProvider.get(), appDbProvider.get());
  }

  public static UserRegistrationUseCase_Factory create(Provider<LuloApi> luloApiProvider,
      Provider<LuloApiHeaders> luloApiHeadersProvider, Provider<AppDb> appDbProvider) {
    return new UserRegistrationUseCase_Factory(luloApiProvider, luloApiHeadersProvider, appDbProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case without going through
   * providers.
   */
  public static UserRegistrationUseCase newInstance(LuloApi luloApi,
      LuloApiHeaders luloApiHeaders, AppDb appDb) {
    return new UserRegistrationUseCase(luloApi, luloApiHeaders, appDb);
  }
}
