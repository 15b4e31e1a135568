/*
 * Supplies the LuloApi service. It resolves a Retrofit instance from retrofitProvider and hands it
 * to LuloServiceModule.providesLuloApi. Building the API therefore first triggers the whole
 * Retrofit chain: call adapters, converter and OkHttp client.
 */
package co.prirara.lulo.di;

import co.prirara.lulo.data.api.LuloApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LuloServiceModule_ProvidesLuloApiFactory implements Factory<LuloApi> {
  private final LuloServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LuloServiceModule_ProvidesLuloApiFactory(LuloServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LuloApi get() {
    // Retrofit is resolved on each call. Repeated gets share one instance only if retrofitProvider
    // caches it.
    return providesLuloApi(module, retrofitProvider.get());
  }

  public static LuloServiceModule_ProvidesLuloApiFactory create(LuloServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LuloServiceModule_ProvidesLuloApiFactory(module, retrofitProvider);
  }

  public static LuloApi providesLuloApi(LuloServiceModule instance, Retrofit retrofit) {
    // A null LuloApi from the module throws here rather than reaching injection sites.
    return Preconditions.checkNotNullFromProvides(instance.providesLuloApi(retrofit));
  }
}
