/*
 * Implements the photo worker's assisted factory by passing each runtime Context and
 * WorkerParameters pair to UploadPhotoWorker_Factory, which adds the injected use case.
 */
package co.prirara.lulo.presentation.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UploadPhotoWorker_AssistedFactory_Impl implements UploadPhotoWorker_AssistedFactory {
  private final UploadPhotoWorker_Factory delegateFactory;

  UploadPhotoWorker_AssistedFactory_Impl(UploadPhotoWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UploadPhotoWorker create(Context context, WorkerParameters parameters) {
    // Each call yields a new worker, and the delegate fetches the use case from its provider at
    // that moment.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<UploadPhotoWorker_AssistedFactory> create(
      UploadPhotoWorker_Factory delegateFactory) {
    // Wraps one instance, so every Provider.get returns this same factory object.
    return InstanceFactory.create(new UploadPhotoWorker_AssistedFactory_Impl(delegateFactory));
  }
}
