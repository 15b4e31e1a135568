/*
 * Builds UploadVideoWorker by combining the runtime Context and WorkerParameters with an
 * UploadVideoUseCase from a provider. get resolves that dependency, and newInstance just invokes
 * the constructor.
 */
package co.prirara.lulo.presentation.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import co.prirara.lulo.domain.usecase.UploadVideoUseCase;

import javax.inject.Provider;

public final class UploadVideoWorker_Factory {
  private final Provider<UploadVideoUseCase> uploadVideoUseCaseProvider;

  public UploadVideoWorker_Factory(Provider<UploadVideoUseCase> uploadVideoUseCaseProvider) {
    this.uploadVideoUseCaseProvider = uploadVideoUseCaseProvider;
  }

  public UploadVideoWorker get(Context context, WorkerParameters workerParams) {
    // The provider is queried on each call instead of caching its result, so the use case
    // binding's scope controls sharing between workers.
    return newInstance(context, workerParams, uploadVideoUseCaseProvider.get());
  }

  public static UploadVideoWorker_Factory create(
      Provider<UploadVideoUseCase> uploadVideoUseCaseProvider) {
    return new UploadVideoWorker_Factory(uploadVideoUseCaseProvider);
  }

  /**
   * Useful when the caller already holds a use case and needs no provider.
   */
  public static UploadVideoWorker newInstance(Context context, WorkerParameters workerParams,
      UploadVideoUseCase uploadVideoUseCase) {
    return new UploadVideoWorker(context, workerParams, uploadVideoUseCase);
  }
}
