/*
 * Exposes a single global settings DataStore backed by settings.pb, plus a per-profile user
 * settings store chosen by reading the current profile id from it.
 */
package co.prirara.lulo.presentation.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import co.prirara.lulo.GlobalSettings
import co.prirara.lulo.UserSettings
import kotlinx.coroutines.flow.first

val Context.globalDataStore: DataStore<GlobalSettings> by dataStore(
    fileName = "settings.pb",
    serializer = GlobalSettingsSerializer
)

@JvmName("globalDataStore")
fun Context.getGlobalDataStore(): DataStore<GlobalSettings> = globalDataStore

/**
 * The same store for callers that hold the Context as an argument.
 */
@JvmName("globalDataStoreOf")
fun getGlobalDataStore(context: Context): DataStore<GlobalSettings> = context.globalDataStore

/**
 * Only the first emitted value is read, so a later profile change needs another call; the profile
 * id itself becomes the store's file name.
 */
suspend fun Context.userDataStore(): DataStore<UserSettings> {
    val globalSettings = globalDataStore.data.first()
    val profileId = globalSettings.currentProfileId
    return UserDataStoreSingleton.getInstance(profileId, UserSettingsSerializer)
}
