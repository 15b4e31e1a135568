/*
 * Builds UploadPhotoWorker by joining the runtime Context and WorkerParameters with an
 * UploadPhotoUseCase from a provider. get resolves that dependency first, while newInstance only
 * calls the constructor.
 */
package co.prirara.lulo.presentation.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import co.prirara.lulo.domain.usecase.UploadPhotoUseCase;

import javax.inject.Provider;

public final class UploadPhotoWorker_Factory {
  private final Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider;

  public UploadPhotoWorker_Factory(Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider) {
    this.uploadPhotoUseCaseProvider = uploadPhotoUseCaseProvider;
  }

  public UploadPhotoWorker get(Context context, WorkerParameters workerParams) {
    // The use case is requested on every call rather than cached, so its binding's scope decides
    // whether workers share one instance.
    return newInstance(context, workerParams, uploadPhotoUseCaseProvider.get());
  }

  public static UploadPhotoWorker_Factory create(
      Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider) {
    return new UploadPhotoWorker_Factory(uploadPhotoUseCaseProvider);
  }

  /**
   * Lets callers that already hold a use case skip the provider entirely.
   */
  public static UploadPhotoWorker newInstance(Context context, WorkerParameters workerParams,
      UploadPhotoUseCase uploadPhotoUseCase) {
    return new UploadPhotoWorker(context, workerParams, uploadPhotoUseCase);
  }
}
