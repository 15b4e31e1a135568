/*
 * Supplies the OkHttpClient by calling LuloServiceModule.providesOkHttpClient, which has no
 * dependencies. Both the Retrofit factory and the socket factory take this client through
 * Providers.
 */
package co.prirara.lulo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LuloServiceModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final LuloServiceModule module;

  public LuloServiceModule_ProvidesOkHttpClientFactory(LuloServiceModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // The module is called again on every get; this factory holds no client between calls.
    return providesOkHttpClient(module);
  }

  public static LuloServiceModule_ProvidesOkHttpClientFactory create(LuloServiceModule module) {
    return new LuloServiceModule_ProvidesOkHttpClientFactory(module);
  }

  public static OkHttpClient providesOkHttpClient(LuloServiceModule instance) {
    // Throws when the module returns null, so dependents never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient());
  }
}
