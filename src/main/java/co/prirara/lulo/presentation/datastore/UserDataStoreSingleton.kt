package co.prirara.lulo.presentation.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import co.prirara.lulo.App
import co.prirara.lulo.UserSettings

class UserDataStoreSingleton private constructor() {
    companion object {

        /**
         * One store per file name, so each profile keeps its own settings file. Volatile makes a
         * store set by one thread visible to the unlocked check in other threads.
         */
        @Volatile
        private var INSTANCES: Map<String, DataStore<UserSettings>> = emptyMap()

        fun getInstance(
            fileName: String,
            serializer: Serializer<UserSettings>
        ): DataStore<UserSettings> =
            INSTANCES[fileName] ?: synchronized(this) {
                // Checked again under the lock so two racing callers never create two stores.
                INSTANCES[fileName] ?: DataStoreFactory.create(serializer = serializer,
                    produceFile = {
                        App.instance().dataStoreFile(fileName)
                    }
                ).also { profile ->
                    INSTANCES = INSTANCES + (fileName to profile)
                }
            }
    }
}
