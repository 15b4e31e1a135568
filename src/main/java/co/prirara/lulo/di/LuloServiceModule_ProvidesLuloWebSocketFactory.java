/*
 * Supplies the socket.io Socket. It resolves an OkHttpClient from its provider and passes it to
 * LuloServiceModule.providesLuloWebSocket. The same client type also feeds the Retrofit factory,
 * so the socket and HTTP calls can share one client when the provider is scoped to a single
 * instance.
 */
package co.prirara.lulo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LuloServiceModule_ProvidesLuloWebSocketFactory implements Factory<Socket> {
  private final LuloServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public LuloServiceModule_ProvidesLuloWebSocketFactory(LuloServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Socket get() {
    // The client is fetched on each call, and the module builds a Socket each time. Reuse depends
    // on how this factory is wrapped.
    return providesLuloWebSocket(module, okHttpClientProvider.get());
  }

  public static LuloServiceModule_ProvidesLuloWebSocketFactory create(LuloServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new LuloServiceModule_ProvidesLuloWebSocketFactory(module, okHttpClientProvider);
  }

  public static Socket providesLuloWebSocket(LuloServiceModule instance,
      OkHttpClient okHttpClient) {
    // A null Socket from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesLuloWebSocket(okHttpClient));
  }
}
