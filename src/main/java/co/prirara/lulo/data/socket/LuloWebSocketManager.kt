/*
 * Bridges a socket.io connection to app notifications and the local gift table, driven by
 * lifecycle events. ON_RESUME builds a fresh coroutine scope and connects only when a stored
 * access token exists, and ON_PAUSE cancels that scope and disconnects. Each connect fetches
 * credentials for the current socket id and emits an "authorization" event. Incoming events are
 * parsed from their first JSONObject argument into a WebSocketMessage and turned into video-call,
 * chat or free-coin notifications, with profile lookups run in the shared scope.
 */
package co.prirara.lulo.data.socket

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import co.prirara.lulo.App
import co.prirara.lulo.GetWebSocketsQuery
import co.prirara.lulo.R
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.api.dto.WebSocketAuthResponse
import co.prirara.lulo.data.api.dto.WebSocketMessage
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.data.db.entity.MyGiftEntity
import co.prirara.lulo.domain.usecase.GetUserProfileByIdUseCase
import co.prirara.lulo.domain.usecase.GetWebSocketsUseCase
import co.prirara.lulo.presentation.LuloNotificationManager
import co.prirara.lulo.presentation.datastore.getGlobalDataStore
import com.apollographql.apollo.api.Response
import com.google.gson.Gson
import io.socket.client.Ack
import io.socket.client.Socket
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Handlers are attached once in init, so the same Socket instance keeps them across every connect
 * and disconnect cycle.
 */
class LuloWebSocketManager @Inject constructor(
    private val appDb: AppDb,
    private val getWebSocketsUseCase: GetWebSocketsUseCase,
    private val getUserProfileByIdUseCase: GetUserProfileByIdUseCase,
    private val luloWebSocket: Socket,
    private val luloNotificationManager: LuloNotificationManager,
    private val gson: Gson,
) : LifecycleObserver {

    /**
     * Stays null until the first resume, so events handled before then launch nothing; after a
     * pause it holds a cancelled scope, whose launches do not run.
     */
    private var coroutineScope: CoroutineScope? = null
    init {
        // Events "4" and "15" share one handler, which tells them apart by the message's e field.
        luloWebSocket
            .on(Socket.EVENT_CONNECT) {
                // Fires on every connect, including reconnects, so authorization is sent again
                // each time.
                getWebSocketsCredentials()
            }
            .on("69") {
                handleVideoCall(it)
            }
            .on("100") {
                handleEndVideoCall(it)
            }
            .on("4") {
                handleChatMessage(it)
            }
            .on("15") {
                handleChatMessage(it)
            }
            .on("70") {
                handleFreeCoins(it)
            }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun connect() {
        // A new Job is needed on every resume because the previous scope was cancelled in
        // disconnect and cannot start coroutines again.
        coroutineScope = CoroutineScope(Job())
        coroutineScope?.launch {
            // first() takes one snapshot of the stored data instead of observing later changes.
            val dataStore = App.instance().getGlobalDataStore().data.first()

            if (dataStore.accessToken.isNotEmpty()) {
                luloWebSocket.connect()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun disconnect() {
        // Cancelling first stops any profile fetch or gift write still running for the old
        // connection.
        coroutineScope?.cancel()

        luloWebSocket.disconnect()
    }

    /**
     * Reports only the socket's transport state, not whether authorization was accepted.
     */
    val isConnected: Boolean
        get() = luloWebSocket.connected()

    private fun handleEndVideoCall(args: Array<Any>) {
        val message = getWebSocketMessage(args)
        // Throws if the message has no callId.
        luloNotificationManager.cancelNotification(message.callId!!)
    }

    private fun handleFreeCoins(args: Array<Any>) {
        val message = getWebSocketMessage(args)

        luloNotificationManager.showNotification(
            App.instance().getString(R.string.app_name),
            message.alert,
            "co.prirara.lulo.action.FREE_COINS",
        )
    }

    /**
     * Parsing happens inside the coroutine here, so a malformed payload fails in the coroutine
     * rather than on the socket thread.
     */
    private fun handleChatMessage(args: Array<Any>) {
        coroutineScope?.launch {
            val message = getWebSocketMessage(args)
            // Only a Success result triggers work; every other emitted status is skipped.
            getUserProfileByIdUseCase.fetch(message.collocutorGlobalId).collect { result ->
                if (result is RequestStatusGraphQL.Success) {
                    if (message.e == "15".toInt()) {
                        val dataStore = App.instance().getGlobalDataStore().data.first()
                        // The stored count for this gift id under the current profile is raised by
                        // one, so a count of 2 becomes 3 and a missing gift is written with 1.
                        val myGift = MyGiftEntity(
                            id = message.giftGlobalId,
                            userId = dataStore.currentProfileId,
                            // One more of the gift already stored.
                            count = (appDb.myGiftDao().getGiftsByUserId(dataStore.currentProfileId).first()
                                .firstOrNull { it.gift.id == message.giftGlobalId }?.gift?.count ?: 0) + 1,
                        )
                        appDb.myGiftDao().updateGift(myGift)
                    }

                    // The avatar is the preview URL of the first photo marked main, or null when
                    // none is marked.
                    luloNotificationManager.showChatNotification(
                        message.collocutorGlobalId,
                        App.instance().getString(R.string.app_name),
                        message.alert,
                        result.response.data.node.photos.edges.map { it.node }.firstOrNull { it.main }?.preview?.url,
                    )
                }
            }
        }
    }

    private fun handleVideoCall(args: Array<Any>) {
        val message = getWebSocketMessage(args)

        coroutineScope?.launch {
            // Throws before the fetch if the message lacks senderIdString.
            getUserProfileByIdUseCase.fetch(message.senderIdString!!).collect { result ->
                if (result is RequestStatusGraphQL.Success) {
                    val dataStore = App.instance().getGlobalDataStore().data.first()

                    luloNotificationManager.showVideoCallNotification(
                        message.token!!,
                        message.callId!!,
                        message.senderIdString,
                        App.instance().getString(R.string.app_name),
                        App.instance().getString(
                            R.string.client_text_lulo_incoming_call_s_1984317900_3,
                            result.response.data.node.firstName,
                        ),
                        result.response.data.node.photos.edges.map { it.node }.firstOrNull { it.main }?.preview?.url,
                        appDb.myProfileDao().getProfile(dataStore.currentProfileId).first()!!.profile.isModel,
                    )
                }
            }
        }
    }

    private fun getWebSocketsCredentials() {
        coroutineScope?.launch {
            // The credentials request is keyed by the id the socket received on this connection.
            getWebSocketsUseCase(luloWebSocket.id()).collect { result ->
                when (result) {
                    is RequestStatusGraphQL.Success -> {
                        // Any non-Success result is dropped, and nothing retries the
                        // authorization.
                        emitAuthEvent(result)
                    }

                    else -> {
                    }
                }
            }
        }
    }

    private fun emitAuthEvent(result: RequestStatusGraphQL.Success<Response<GetWebSocketsQuery.Data>>) {
        // Any missing level of the response throws here, inside the collecting coroutine.
        val data = result.response.data!!.viewer!!.webSockets!!
        val authObject = JSONObject().apply {
            put("luloclientid", "lulomain")
            put("lulosocketid", data.luloSocketId)
            put("lulohash", data.token)
        }

        luloWebSocket.emit(
            "authorization",
            authObject,
            Ack { args ->
                if (args.isNotEmpty() && args.first() is JSONObject) {
                    val response = gson.fromJson(
                        args.first().toString(),
                        WebSocketAuthResponse::class.java,
                    )
                }
            },
        )
    }

    /**
     * Expects at least one argument and a JSONObject first; an empty array or another type throws.
     */
    private fun getWebSocketMessage(socket: Array<Any>) = gson.fromJson(
        (socket.first() as JSONObject).toString(),
        WebSocketMessage::class.java,
    )
}
