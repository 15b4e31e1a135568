/*
 * Adds the photo worker's assisted factory to a string-keyed multibinding map, keyed by the
 * worker's fully qualified class name for lookup.
 */
package co.prirara.lulo.presentation.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UploadPhotoWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("co.prirara.lulo.presentation.work.UploadPhotoWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(UploadPhotoWorker_AssistedFactory factory);
}
