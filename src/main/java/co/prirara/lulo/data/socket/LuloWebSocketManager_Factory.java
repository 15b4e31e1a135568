/*
 * Builds LuloWebSocketManager instances for Dagger's Factory contract from six Providers, one per
 * constructor argument. create wraps the providers without calling them, so nothing is resolved
 * until get() runs. get() then asks each provider for a value and passes the six results to
 * newInstance, which calls the constructor with the arguments in the same order. newInstance can
 * also be called directly with ready-made objects, which skips the providers entirely.
 */
package co.prirara.lulo.data.socket;

import co.prirara.lulo.data.db.AppDb;
import co.prirara.lulo.domain.usecase.GetUserProfileByIdUseCase;
import co.prirara.lulo.domain.usecase.GetWebSocketsUseCase;
import co.prirara.lulo.presentation.LuloNotificationManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import io.socket.client.Socket;

import javax.inject.Provider;

public final class LuloWebSocketManager_Factory implements Factory<LuloWebSocketManager> {
  /**
   * Each provider field is final and set once in the constructor. Whether a provider hands back a
   * shared object or a fresh one is decided by that provider, not by this class.
   */
  private final Provider<AppDb> appDbProvider;

  private final Provider<GetWebSocketsUseCase> getWebSocketsUseCaseProvider;

  private final Provider<GetUserProfileByIdUseCase> getUserProfileByIdUseCaseProvider;

  private final Provider<Socket> luloWebSocketProvider;

  private final Provider<LuloNotificationManager> luloNotificationManagerProvider;

  private final Provider<Gson> gsonProvider;

  public LuloWebSocketManager_Factory(Provider<AppDb> appDbProvider,
      Provider<GetWebSocketsUseCase> getWebSocketsUseCaseProvider,
      Provider<GetUserProfileByIdUseCase> getUserProfileByIdUseCaseProvider,
      Provider<Socket> luloWebSocketProvider,
      Provider<LuloNotificationManager> luloNotificationManagerProvider,
      Provider<Gson> gsonProvider) {
    this.appDbProvider = appDbProvider;
    this.getWebSocketsUseCaseProvider = getWebSocketsUseCaseProvider;
    this.getUserProfileByIdUseCaseProvider = getUserProfileByIdUseCaseProvider;
    this.luloWebSocketProvider = luloWebSocketProvider;
    this.luloNotificationManagerProvider = luloNotificationManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LuloWebSocketManager get() {
    return newInstance(appDbProvider.get(), getWebSocketsUseCaseProvider.get(), getUserProfileByIdUseCaseProvider.get(), luloWebSocketProvider.get(), luloNotificationManagerProvider.get(), gsonProvider.get());
  }

  public static LuloWebSocketManager_Factory create(Provider<AppDb> appDbProvider,
      Provider<GetWebSocketsUseCase> getWebSocketsUseCaseProvider,
      Provider<GetUserProfileByIdUseCase> getUserProfileByIdUseCaseProvider,
      Provider<Socket> luloWebSocketProvider,
      Provider<LuloNotificationManager> luloNotificationManagerProvider,
      Provider<Gson> gsonProvider) {
    return new LuloWebSocketManager_Factory(appDbProvider, getWebSocketsUseCaseProvider, getUserProfileByIdUseCaseProvider, luloWebSocketProvider, luloNotificationManagerProvider, gsonProvider);
  }

  public static LuloWebSocketManager newInstance(AppDb appDb,
      GetWebSocketsUseCase getWebSocketsUseCase,
      GetUserProfileByIdUseCase getUserProfileByIdUseCase, Socket luloWebSocket,
      LuloNotificationManager luloNotificationManager, Gson gson) {
    return new LuloWebSocketManager(appDb, getWebSocketsUseCase, getUserProfileByIdUseCase, luloWebSocket, luloNotificationManager, gson);
  }
}
