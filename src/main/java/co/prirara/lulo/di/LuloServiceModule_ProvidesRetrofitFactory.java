/*
 * Builds the Retrofit instance from four resolved inputs: the Lulo call adapter factory, the
 * GraphQL call adapter factory, the Gson converter factory and the OkHttp client. All four are
 * passed to LuloServiceModule.providesRetrofit. get resolves the inputs and delegates to the
 * static providesRetrofit, which callers holding ready instances can also use directly.
 * LuloServiceModule_ProvidesLuloApiFactory depends on this output, so this class sits between the
 * network building blocks and the API service.
 */
package co.prirara.lulo.di;

import co.prirara.lulo.data.api.LuloCallAdapterFactory;
import co.prirara.lulo.data.api.LuloGraphQLCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LuloServiceModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final LuloServiceModule module;

  private final Provider<LuloCallAdapterFactory> luloCallAdapterFactoryProvider;

  private final Provider<LuloGraphQLCallAdapterFactory> luloGraphQLCallAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  // The providers are stored unresolved. Nothing is created until get runs, so building the graph
  // does not yet build any network objects.
  public LuloServiceModule_ProvidesRetrofitFactory(LuloServiceModule module,
      Provider<LuloCallAdapterFactory> luloCallAdapterFactoryProvider,
      Provider<LuloGraphQLCallAdapterFactory> luloGraphQLCallAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.luloCallAdapterFactoryProvider = luloCallAdapterFactoryProvider;
    this.luloGraphQLCallAdapterFactoryProvider = luloGraphQLCallAdapterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The four providers are resolved left to right: call adapter, GraphQL adapter, converter,
    // then client. If one of them throws, the later ones are never requested and no Retrofit is
    // built. Each call repeats all four lookups.
    return providesRetrofit(module, luloCallAdapterFactoryProvider.get(), luloGraphQLCallAdapterFactoryProvider.get(), gsonConverterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static LuloServiceModule_ProvidesRetrofitFactory create(LuloServiceModule module,
      Provider<LuloCallAdapterFactory> luloCallAdapterFactoryProvider,
      Provider<LuloGraphQLCallAdapterFactory> luloGraphQLCallAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // create passes the providers through in the constructor's order. Swapping two of the same
    // type would not compile, since each parameter has a distinct type.
    return new LuloServiceModule_ProvidesRetrofitFactory(module, luloCallAdapterFactoryProvider, luloGraphQLCallAdapterFactoryProvider, gsonConverterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit providesRetrofit(LuloServiceModule instance,
      LuloCallAdapterFactory luloCallAdapterFactory,
      LuloGraphQLCallAdapterFactory luloGraphQLCallAdapterFactory,
      GsonConverterFactory gsonConverterFactory, OkHttpClient okHttpClient) {
    // The arguments are handed to the module in the same order as the parameters. A null Retrofit
    // from the module is turned into a NullPointerException, so LuloApi creation never starts from
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit(luloCallAdapterFactory, luloGraphQLCallAdapterFactory, gsonConverterFactory, okHttpClient));
  }
}
