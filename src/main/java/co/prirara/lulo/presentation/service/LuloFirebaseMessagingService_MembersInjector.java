/*
 * Gives a LuloFirebaseMessagingService six collaborators through Dagger's MembersInjector: two use
 * cases, a Gson, the AppDb, the notification manager and the websocket manager. The constructor
 * and the create factory only keep the six providers. Values are resolved only when injectMembers
 * runs, which takes one value from each provider in a fixed order and assigns it through the
 * matching static setter.
 */
package co.prirara.lulo.presentation.service;

import co.prirara.lulo.data.db.AppDb;
import co.prirara.lulo.data.socket.LuloWebSocketManager;
import co.prirara.lulo.domain.usecase.AddInstallationUseCase;
import co.prirara.lulo.domain.usecase.GetUserProfileByIdUseCase;
import co.prirara.lulo.presentation.LuloNotificationManager;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LuloFirebaseMessagingService_MembersInjector implements MembersInjector<LuloFirebaseMessagingService> {
  /**
   * Providers are stored instead of resolved values, so each injectMembers call gets results from
   * get() again. Those may be new or shared objects, depending on how each binding is scoped.
   */
  private final Provider<AddInstallationUseCase> addInstallationUseCaseProvider;

  private final Provider<GetUserProfileByIdUseCase> getUserProfileByIdUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppDb> appDbProvider;

  private final Provider<LuloNotificationManager> notificationManagerProvider;

  private final Provider<LuloWebSocketManager> webSocketManagerProvider;

  public LuloFirebaseMessagingService_MembersInjector(
      Provider<AddInstallationUseCase> addInstallationUseCaseProvider,
      Provider<GetUserProfileByIdUseCase> getUserProfileByIdUseCaseProvider, Provider<Gson> gsonProvider,
      Provider<AppDb> appDbProvider,
      Provider<LuloNotificationManager> notificationManagerProvider,
      Provider<LuloWebSocketManager> webSocketManagerProvider) {
    this.addInstallationUseCaseProvider = addInstallationUseCaseProvider;
    this.getUserProfileByIdUseCaseProvider = getUserProfileByIdUseCaseProvider;
    this.gsonProvider = gsonProvider;
    this.appDbProvider = appDbProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.webSocketManagerProvider = webSocketManagerProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor. Every provider has a distinct
   * type argument, so the compiler rejects a call with the arguments out of order.
   */
  public static MembersInjector<LuloFirebaseMessagingService> create(
      Provider<AddInstallationUseCase> addInstallationUseCaseProvider,
      Provider<GetUserProfileByIdUseCase> getUserProfileByIdUseCaseProvider, Provider<Gson> gsonProvider,
      Provider<AppDb> appDbProvider,
      Provider<LuloNotificationManager> notificationManagerProvider,
      Provider<LuloWebSocketManager> webSocketManagerProvider) {
    return new LuloFirebaseMessagingService_MembersInjector(addInstallationUseCaseProvider, getUserProfileByIdUseCaseProvider, gsonProvider, appDbProvider, notificationManagerProvider, webSocketManagerProvider);
  }

  @Override
  public void injectMembers(LuloFirebaseMessagingService instance) {
    // Providers are resolved in this listed order. If one get() throws, the fields assigned before
    // it stay set and the ones after it are not touched.
    injectAddInstallationUseCase(instance, addInstallationUseCaseProvider.get());
    injectGetUserProfileByIdUseCase(instance, getUserProfileByIdUseCaseProvider.get());
    injectGson(instance, gsonProvider.get());
    injectAppDb(instance, appDbProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectWebSocketManager(instance, webSocketManagerProvider.get());
  }

  /**
   * Each static setter assigns exactly one field, so a caller can inject a single dependency
   * without building the whole injector. It works only while the target field is not private.
   */
  public static void injectAddInstallationUseCase(LuloFirebaseMessagingService instance,
      AddInstallationUseCase addInstallationUseCase) {
    instance.addInstallationUseCase = addInstallationUseCase;
  }

  public static void injectGetUserProfileByIdUseCase(LuloFirebaseMessagingService instance,
      GetUserProfileByIdUseCase getUserProfileByIdUseCase) {
    instance.getUserProfileByIdUseCase = getUserProfileByIdUseCase;
  }

  public static void injectGson(LuloFirebaseMessagingService instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectAppDb(LuloFirebaseMessagingService instance, AppDb appDb) {
    instance.appDb = appDb;
  }

  public static void injectNotificationManager(LuloFirebaseMessagingService instance,
      LuloNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectWebSocketManager(LuloFirebaseMessagingService instance,
      LuloWebSocketManager webSocketManager) {
    instance.webSocketManager = webSocketManager;
  }
}
