package co.prirara.lulo.presentation.receiver;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import android.content.BroadcastReceiver;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the receiver: its fields are injected on each broadcast, from the application's
 * component, before the subclass's onReceive body runs.
 */
public abstract class Hilt_MXCReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  /**
   * Runs the injector at most once per instance. The volatile flag lets later calls skip the lock,
   * and the second check stops two threads from both injecting.
   */
  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((MXCReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectMXCReceiver(UnsafeCasts.<MXCReceiver>unsafeCast(this));
          // Set only after injection returns, so a call that threw is tried again on the next
          // broadcast.
          injected = true;
        }
      }
    }
  }
}
