/*
 * Assisted-injection contract letting Hilt build UploadVideoWorker from a Context and
 * WorkerParameters.
 */
package co.prirara.lulo.presentation.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UploadVideoWorker_AssistedFactory extends WorkerAssistedFactory<UploadVideoWorker> {
}
