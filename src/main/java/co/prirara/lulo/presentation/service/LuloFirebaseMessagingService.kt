/*
 * Handles Firebase Cloud Messaging callbacks for the app. New tokens are saved to the global data
 * store and sent to the backend once a user session exists. Each incoming push is parsed from its
 * "app-data" JSON and routed by its event code e. Chat and video-call events fetch the sender's
 * profile first and notify only on a Success status, using the sender's first name and main photo.
 * Hilt injects the fields before the callbacks run, and all pushes are ignored while the web
 * socket reports a connection.
 */
package co.prirara.lulo.presentation.service

import co.prirara.lulo.App
import co.prirara.lulo.R
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.api.dto.FcmMessage
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.data.db.entity.MyGiftEntity
import co.prirara.lulo.data.socket.LuloWebSocketManager
import co.prirara.lulo.domain.usecase.AddInstallationUseCase
import co.prirara.lulo.domain.usecase.GetUserProfileByIdUseCase
import co.prirara.lulo.presentation.LuloNotificationManager
import co.prirara.lulo.presentation.datastore.getGlobalDataStore
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LuloFirebaseMessagingService : Hilt_LuloFirebaseMessagingService() {
    @Inject
    lateinit var addInstallationUseCase: AddInstallationUseCase

    @Inject
    lateinit var getUserProfileByIdUseCase: GetUserProfileByIdUseCase

    @Inject
    lateinit var notificationManager: LuloNotificationManager

    @Inject
    lateinit var webSocketManager: LuloWebSocketManager

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var appDb: AppDb

    /**
     * The token is saved before the second read of the store, and the installation is registered
     * only when accessToken is non-empty. A token that arrives before login is therefore only
     * stored.
     */
    override fun onNewToken(token: String) {
        CoroutineScope(Dispatchers.Default).launch {
            val dataStore = getGlobalDataStore(this@LuloFirebaseMessagingService)

            dataStore.updateData {
                it
                    .toBuilder()
                    .setFirebaseToken(token)
                    .build()
            }

            // collect() with no body runs the use-case flow to completion and discards its
            // emissions.
            if (getGlobalDataStore(this@LuloFirebaseMessagingService).data.first().accessToken.isNotEmpty()) {
                addInstallationUseCase(
                    token = token,
                ).collect()
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Returning before any parsing means no notification is shown at all while the web socket
        // is connected.
        if (webSocketManager.isConnected) {
            return
        }
        // No dispatcher is given, so the launch runs on Dispatchers.Default.
        CoroutineScope(Job()).launch {
            val data = remoteMessage.data["app-data"]
            // If "app-data" is missing, fromJson returns null and the push is dropped.
            val fcmMessage = gson.fromJson(data, FcmMessage::class.java) ?: return@launch

            // Codes not listed here fall through with no action.
            when (fcmMessage.e.toString()) {
                "4", "15" -> {
                    handleChatMessage(fcmMessage)
                }

                "69" -> {
                    handleVideoCall(fcmMessage)
                }

                "70" -> {
                    handleFreeCoins(fcmMessage)
                }

                "100" -> {
                    // Removes the notification whose id is the push's callId.
                    notificationManager.cancelNotification(fcmMessage.callId!!)
                }
            }
        }
    }

    /**
     * A notification is posted for each Success emission of the profile fetch, and other statuses
     * are skipped. The content fills the incoming-call string with the caller's first name. The
     * photo URL is the preview of the first photo flagged main, or null when none is.
     */
    private suspend fun handleVideoCall(fcmMessage: FcmMessage) {
        getUserProfileByIdUseCase.fetch(
            collocutorGlobalId = fcmMessage.collocutorGlobalId,
        ).collect { it ->
            if (it is RequestStatusGraphQL.Success<*>) {
                // The current profile id selects which stored profile decides, by isModel, whether
                // the call rings with the app's own ringtone.
                val profileId = getGlobalDataStore(App.instance()).data.first().currentProfileId

                notificationManager.showVideoCallNotification(
                    token = fcmMessage.token!!,
                    callId = fcmMessage.callId!!,
                    userId = fcmMessage.senderIdString!!,
                    title = application.getString(R.string.app_name),
                    content = App.instance().getString(
                        R.string.client_text_lulo_incoming_call_s_1984317900_3,
                        (it.response as co.prirara.lulo.data.api.dto.GetUserProfileByIdResponse).data.node.firstName
                    ),
                    photoUrl = (it.response as co.prirara.lulo.data.api.dto.GetUserProfileByIdResponse).data.node.photos.edges
                        .map { edge -> edge.node }
                        .firstOrNull { photo -> photo.main == true }
                        ?.preview
                        ?.url,
                    withCustomSound = appDb.myProfileDao().getProfile(profileId).first()?.profile?.isModel == true
                )
            }
        }
    }

    /**
     * Skips other statuses like the video-call path. The gift is recorded inside the same Success
     * branch as the notification, so a failed profile fetch records no gift either.
     */
    private suspend fun handleChatMessage(fcmMessage: FcmMessage) {
        getUserProfileByIdUseCase.fetch(
            collocutorGlobalId = fcmMessage.collocutorGlobalId,
        ).collect {
            if (it is RequestStatusGraphQL.Success<*>) {
                if (fcmMessage.e == 15) {
                    val profileId = getGlobalDataStore(application).data.first().currentProfileId
                    // The count is read from the current profile's stored gifts before the write.
                    // For example, a stored count of 2 for giftGlobalId is written back as 3, and
                    // a gift not yet stored is written with 0 + 1 = 1.
                    appDb.myGiftDao().updateGift(
                        giftEntity =
                            MyGiftEntity(
                                id = fcmMessage.giftGlobalId!!,
                                userId = profileId,
                                // One more of the gift already stored.
                                count = (appDb.myGiftDao().getGiftsByUserId(profileId).first()
                                    .firstOrNull { it.gift.id == fcmMessage.giftGlobalId }?.gift?.count ?: 0) + 1,
                            ),
                    )
                }

                // Chat notifications use the push's alert text as content and the collocutor id as
                // the user id.
                notificationManager.showChatNotification(
                    userId = fcmMessage.collocutorGlobalId,
                    title = application.getString(R.string.app_name),
                    content = fcmMessage.alert,
                    photoUrl =
                        (it.response as co.prirara.lulo.data.api.dto.GetUserProfileByIdResponse).data.node.photos.edges
                            .map { edge -> edge.node }
                            .firstOrNull { photo ->
                                photo.main == true
                            }?.preview
                            ?.url,
                )
            }
        }
    }

    /**
     * Not a suspend function, so it launches its own coroutine to read the store. It notifies only
     * when isOrganicInstall is false, passing the FREE_COINS action string.
     */
    private fun handleFreeCoins(fcmMessage: FcmMessage) {
        CoroutineScope(Job()).launch {
            val dataStore = getGlobalDataStore(App.instance()).data.first()

            if (!dataStore.isOrganicInstall) {
                notificationManager.showNotification(
                    title = application.getString(R.string.app_name),
                    content = fcmMessage.alert,
                    action = "co.prirara.lulo.action.FREE_COINS",
                )
            }
        }
    }
}
