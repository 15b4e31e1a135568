/*
 * Supplies the GsonConverterFactory used when Retrofit is built. It resolves a Gson instance from
 * gsonProvider and passes it to LuloServiceModule.providesGsonConverterFactory.
 * LuloServiceModule_ProvidesRetrofitFactory receives this converter through a Provider of this
 * type.
 */
package co.prirara.lulo.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LuloServiceModule_ProvidesGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final LuloServiceModule module;

  private final Provider<Gson> gsonProvider;

  public LuloServiceModule_ProvidesGsonConverterFactoryFactory(LuloServiceModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // The Gson instance is requested on every call. Whether the converter shares one Gson across
    // calls depends on how gsonProvider is scoped.
    return providesGsonConverterFactory(module, gsonProvider.get());
  }

  public static LuloServiceModule_ProvidesGsonConverterFactoryFactory create(
      LuloServiceModule module, Provider<Gson> gsonProvider) {
    return new LuloServiceModule_ProvidesGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory providesGsonConverterFactory(LuloServiceModule instance,
      Gson gson) {
    // A null from the module method is turned into a NullPointerException, so the Retrofit builder
    // never receives a null converter.
    return Preconditions.checkNotNullFromProvides(instance.providesGsonConverterFactory(gson));
  }
}
