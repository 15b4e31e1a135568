/*
 * Implements the video worker's assisted factory by passing each runtime Context and
 * WorkerParameters pair to UploadVideoWorker_Factory, which supplies the injected use case.
 */
package co.prirara.lulo.presentation.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UploadVideoWorker_AssistedFactory_Impl implements UploadVideoWorker_AssistedFactory {
  private final UploadVideoWorker_Factory delegateFactory;

  UploadVideoWorker_AssistedFactory_Impl(UploadVideoWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UploadVideoWorker create(Context context, WorkerParameters parameters) {
    // Every call builds a fresh worker, and the delegate fetches the use case from its provider at
    // that point.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<UploadVideoWorker_AssistedFactory> create(
      UploadVideoWorker_Factory delegateFactory) {
    // Wraps one instance, so each Provider.get returns this same factory object.
    return InstanceFactory.create(new UploadVideoWorker_AssistedFactory_Impl(delegateFactory));
  }
}
