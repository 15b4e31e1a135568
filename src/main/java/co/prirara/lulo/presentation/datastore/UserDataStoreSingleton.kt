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
         * Volatile makes a store set by one thread visible to the unlocked check in other threads.
         */
        @Volatile
        private var INSTANCE: DataStore<UserSettings>? = null

        fun getInstance(
            fileName: String,
            serializer: Serializer<UserSettings>
        ): DataStore<UserSettings> =
            INSTANCE ?: synchronized(this) {
                // Checked again under the lock so two racing callers never create two stores.
                INSTANCE ?: DataStoreFactory.create(serializer = serializer,
                    produceFile = {
                        App.instance().dataStoreFile(fileName)
                    }
                ).also { profile ->
                    INSTANCE = profile
                }
            }
    }
}
