/*
 * Assisted-injection contract letting Hilt build UploadPhotoWorker from a Context and
 * WorkerParameters.
 */
package co.prirara.lulo.presentation.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UploadPhotoWorker_AssistedFactory extends WorkerAssistedFactory<UploadPhotoWorker> {
}
