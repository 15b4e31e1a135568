/*
 * Fills the App instance's injectable fields from three providers: the worker factory, the web
 * socket manager and the backend tracker. injectMembers pulls one value from each provider and
 * assigns it straight to the matching App field. The static inject methods can also be called on
 * their own with a ready value.
 */
package co.prirara.lulo;

import androidx.hilt.work.HiltWorkerFactory;

import co.prirara.lulo.data.socket.LuloWebSocketManager;
import co.prirara.lulo.domain.analytics.tracker.BackendTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<LuloWebSocketManager> webSocketManagerProvider;

  private final Provider<BackendTracker> backendTrackerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public App_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<LuloWebSocketManager> webSocketManagerProvider,
      Provider<BackendTracker> backendTrackerProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.webSocketManagerProvider = webSocketManagerProvider;
    this.backendTrackerProvider = backendTrackerProvider;
  }

  public static MembersInjector<App> create(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<LuloWebSocketManager> webSocketManagerProvider,
      Provider<BackendTracker> backendTrackerProvider) {
    return new App_MembersInjector(workerFactoryProvider, webSocketManagerProvider, backendTrackerProvider);
  }

  /**
   * Calls get() on each provider every time it runs, so whether App receives a shared or a new
   * object depends on how each binding is scoped. Fields are set in a fixed order, but each
   * assignment is independent.
   */
  @Override
  public void injectMembers(App instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectWebSocketManager(instance, webSocketManagerProvider.get());
    injectBackendTracker(instance, backendTrackerProvider.get());
  }

  /**
   * Assigns the field directly, so workerFactory on App cannot be private; the same holds for the
   * other two setters.
   */
  public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectWebSocketManager(App instance,
      LuloWebSocketManager webSocketManager) {
    instance.webSocketManager = webSocketManager;
  }

  public static void injectBackendTracker(App instance, BackendTracker backendTracker) {
    instance.backendTracker = backendTracker;
  }
}
