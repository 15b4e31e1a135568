/*
 * Lazily builds the service's dependency component and, from onCreate, hands the service to it so
 * its fields are filled. componentManager() and generatedComponent() share one manager, created on
 * first use, and the injected flag lets inject() reach the component once per instance.
 */
package co.prirara.lulo.presentation.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the service: its fields are injected in onCreate, before the subclass's onCreate body
 * runs.
 */
public abstract class Hilt_LuloFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate(), so the fields are set by the time the superclass's
    // onCreate and any later callback run.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The volatile read skips the lock once a manager exists, and the second check inside the lock
    // stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a call to inject() made while injection is
      // still running returns at once.
      injected = true;
      ((LuloFirebaseMessagingService_GeneratedInjector) this.generatedComponent()).injectLuloFirebaseMessagingService(UnsafeCasts.<LuloFirebaseMessagingService>unsafeCast(this));
    }
  }
}
