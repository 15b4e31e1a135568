package co.prirara.lulo.presentation.receiver

import android.content.Context
import android.content.Intent
import co.prirara.lulo.App
import co.prirara.lulo.R
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.presentation.LuloNotificationManager
import co.prirara.lulo.presentation.datastore.getGlobalDataStore
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MXCReceiver : Hilt_MXCReceiver() {
	@Inject
	lateinit var appDb: AppDb
	@Inject
	lateinit var luloNotificationManager: LuloNotificationManager
	
	override fun onReceive(context: Context, intent: Intent) {
		super.onReceive(context, intent)
		CoroutineScope(Job()).launch {
			val currentProfileId = getGlobalDataStore(context).data.first().currentProfileId
			if(currentProfileId.isNullOrEmpty()) return@launch
			val myProfileWithDetails = appDb.myProfileDao().getProfile(currentProfileId).first()
			if(myProfileWithDetails == null) {
				Firebase.crashlytics.recordException(IllegalStateException("myProfileWithDetails = null, currentProfileId = $currentProfileId"))
				return@launch
			}
			if(myProfileWithDetails.profile.isModel || myProfileWithDetails.profile.isPaid) return@launch
			val isOrganicInstall = getGlobalDataStore(App.instance()).data.first().isOrganicInstall
			if(isOrganicInstall) return@launch
			val userProfiles = appDb.userProfileDao().getUserProfilesWithIncomingCallVideos()
            if(userProfiles.isEmpty()) return@launch
			val data = userProfiles.random()
			luloNotificationManager.showFakeVideoCallNotification(
                    userId = data.userProfileEntity.id,
                    title = App.instance().getString(R.string.app_name),
                    content = App.instance().getString(R.string.client_text_lulo_incoming_call_s_1984317900_3, data.userProfileEntity.firstName),
					photoUrl = data.photos?.firstOrNull { it.isMain == true }?.previewUrl,
					false)
		}
	}
}
