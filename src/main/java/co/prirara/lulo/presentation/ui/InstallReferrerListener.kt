/*
 * Records whether the install referrer marks an organic install once the referrer client's setup
 * finishes. On an OK response it reads the referrer string, saves a checked flag and the organic
 * result to the global data store in the activity's lifecycle scope, and ends the connection.
 * Other response codes and disconnects change nothing.
 */
package co.prirara.lulo.presentation.ui

import androidx.lifecycle.lifecycleScope
import co.prirara.lulo.presentation.datastore.globalDataStore
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.launch

internal class InstallReferrerListener(private val referrerClient: InstallReferrerClient, private val activity: MainActivity): InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                // The utm_medium referrer parameter is checked; "organic" marks an organic install
                val installReferrer = referrerClient.installReferrer.installReferrer.split("&").any { it == "utm_medium=organic" }
                activity.lifecycleScope.launch {
                    activity.globalDataStore.updateData { globalSettings ->
                        globalSettings.toBuilder().setIsInstallReferrerChecked(true).setIsOrganicInstall(installReferrer).build()
                    }
                }
                referrerClient.endConnection()
            }
            else -> {}
        }
    }

    override fun onInstallReferrerServiceDisconnected() {}
}
