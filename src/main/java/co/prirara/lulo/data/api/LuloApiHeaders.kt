/*
 * Builds the header map for API requests from fixed values, the device's current locale and the
 * access token read from the global data store.
 */
package co.prirara.lulo.data.api

import android.content.Context
import androidx.core.os.ConfigurationCompat
import co.prirara.lulo.presentation.datastore.getGlobalDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

class LuloApiHeaders @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * A new map is built on every call, so a token saved or cleared since the previous call is
     * reflected in the next request.
     */
    suspend fun get(): Map<String, String> {
        val headers = mutableMapOf<String, String>()
        // Only the first locale of the configuration is used; its toString is placed in the CLIENT
        // JSON, so en_US gives "lang":"en_US".
        val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0]
        headers["Content-Type"] = "application/json"
        headers["PRETTYERRORS"] = "1"
        headers["CLIENT"] = "{\"id\":\"android.lulo.def\",\"dtype\":\"phone\",\"buildv\":\"0.9.14\",\"lang\":\"${locale}\"}"

        // Only the current stored token is read; an empty token means no auth header.
        context.getGlobalDataStore().data.map { it.accessToken }.take(1).collect {
            if (it.isNotEmpty()) {
                headers["ACCESSTOKEN"] = it
            }
        }

        return headers
    }
}
