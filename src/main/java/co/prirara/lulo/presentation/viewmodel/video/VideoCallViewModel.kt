/*
 * Holds the state of one video call screen, keeping call flags, the token, the call id, the
 * duration and the peer's id in the SavedStateHandle, and exposing profiles, chat messages and
 * token request status as shared flows. Assigning userId starts the collectors for the peer's
 * profile and messages, while init starts collecting the user's own profile. Call actions launch
 * use-case flows in viewModelScope, and onCallFinished clears the cached call data. userId must be
 * assigned before it is read or a message is sent.
 */
package co.prirara.lulo.presentation.viewmodel.video

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.prirara.lulo.GenerateVideoTokenMutation
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.data.db.relation.MyProfileWithPhotosAndStoriesAndGifts
import co.prirara.lulo.data.db.relation.UserProfileWithChatAndMessagesAndPhotos
import co.prirara.lulo.data.db.relation.UserProfileWithPhotosAndStories
import co.prirara.lulo.domain.usecase.AddChatMessageUseCase
import co.prirara.lulo.domain.usecase.AddMinuteToCallUseCase
import co.prirara.lulo.domain.usecase.EndCallUseCase
import co.prirara.lulo.domain.usecase.GenerateVideoTokenUseCase
import co.prirara.lulo.domain.usecase.GetChatMessagesUseCase
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase
import com.apollographql.apollo.api.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@HiltViewModel
class VideoCallViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val generateVideoTokenUseCase: GenerateVideoTokenUseCase,
    private val getMyProfileUseCase: GetMyProfileUseCase,
    private val addMinuteToCallUseCase: AddMinuteToCallUseCase,
    private val endCallUseCase: EndCallUseCase,
    private val getChatMessagesUseCase: GetChatMessagesUseCase,
    private val addChatMessageUseCase: AddChatMessageUseCase,
    private val appDb: AppDb
) : ViewModel() {

    /**
     * replay = 1 lets a screen that subscribes late still get the latest profile.
     */
    private val _userProfile =
        MutableSharedFlow<UserProfileWithPhotosAndStories>(replay = 1)
    val userProfile: SharedFlow<UserProfileWithPhotosAndStories> =
        _userProfile

    private val _myProfile =
        MutableSharedFlow<MyProfileWithPhotosAndStoriesAndGifts>(replay = 1)
    val myProfile: SharedFlow<MyProfileWithPhotosAndStoriesAndGifts> =
        _myProfile

    /**
     * There is no replay here, so a status emitted while no one is collecting is dropped rather
     * than kept for later subscribers.
     */
    private val _videoTokenStatus = MutableSharedFlow<RequestStatusGraphQL<Response<GenerateVideoTokenMutation.Data>>>()
    val videoTokenStatus: SharedFlow<RequestStatusGraphQL<Response<GenerateVideoTokenMutation.Data>>> =
        _videoTokenStatus

    /**
     * Holds the chat for the current userId and replays the last value to new subscribers.
     */
    private val _messages =
        MutableSharedFlow<UserProfileWithChatAndMessagesAndPhotos>(replay = 1)
    val messages = _messages.asSharedFlow()

    // Call state is read back from the SavedStateHandle so it survives process death.
    var isCallRunning: Boolean = false
        get() = savedStateHandle.get<Boolean>("IS_CALL_RUNNING") ?: false
        set(value) {
            // The getter reads only the handle, so the value callers see is whatever the handle
            // holds, not this field.
            field = value
            savedStateHandle.set("IS_CALL_RUNNING", value)
        }

    private var userProfileJob: Job? = null
    private var messagesJob: Job? = null

    // Setting the user also starts observing that user's profile and chat messages.
    var userId: String = ""
        get() = savedStateHandle.get<String>("USER_NAME")!!
        set(value) {
            // The getter reads USER_NAME with !!, so reading userId before any assignment throws a
            // NullPointerException.
            field = value
            savedStateHandle.set("USER_NAME", value)
            // Each assignment cancels the earlier collectors and starts two new ones, so only the
            // current user's profile and messages feed these flows.
            userProfileJob?.cancel()
            messagesJob?.cancel()
            userProfileJob = viewModelScope.launch {
                // filterNotNull skips null rows, such as when the user is not yet in the database,
                // so only real profiles reach the flow.
                _userProfile.emitAll(
                    appDb.userProfileDao()
                        .getUserProfileWithPhotosAndStoriesByIdFlow(
                            value
                        ).filterNotNull()
                )
            }

            messagesJob = viewModelScope.launch {
                _messages.emitAll(getChatMessagesUseCase(value))
            }
        }

    var isFakeCall: Boolean = false
        get() = savedStateHandle.get<Boolean>("IS_FAKE_CALL") ?: false
        set(value) {
            field = value
            savedStateHandle.set("IS_FAKE_CALL", value)
        }

    var isIncomingCall: Boolean = false
        get() = savedStateHandle.get<Boolean>("IS_INCOMING_CALL") ?: false
        set(value) {
            field = value
            savedStateHandle.set("IS_INCOMING_CALL", value)
        }

    /**
     * Assigning null writes null under VIDEO_TOKEN, so the getter then returns null.
     */
    var videoToken: String? = null
        get() = savedStateHandle.get<String>("VIDEO_TOKEN")
        set(value) {
            field = value
            savedStateHandle.set("VIDEO_TOKEN", value)
        }

    var callId: String? = null
        get() = savedStateHandle.get<String>("CALL_ID")
        set(value) {
            field = value
            savedStateHandle.set("CALL_ID", value)
        }

    /**
     * The getter returns 0 when CALL_DURATION was never stored.
     */
    var callDuration: Int = 0
        get() = savedStateHandle.get<Int>("CALL_DURATION") ?: 0
        set(value) {
            field = value
            savedStateHandle.set("CALL_DURATION", value)
        }

    init {
        viewModelScope.launch {
            // This collector runs for the whole life of the ViewModel and is never cancelled.
            _myProfile.emitAll(getMyProfileUseCase())
        }

    }

    fun generateVideoToken(recipientId: String) {
        viewModelScope.launch {
            // Each call starts a separate collector, so two calls in a row both emit into the same
            // status flow.
            _videoTokenStatus.emitAll(generateVideoTokenUseCase(recipientId))
        }
    }

    /**
     * Every argument defaults to null and is passed to the use case unchanged.
     */
    fun addMinuteToCall(
        callId: String? = null,
        callerId: String? = null,
        recipientId: String? = null,
        cost: Int? = null
    ) {
        viewModelScope.launch {
            val flow = addMinuteToCallUseCase(callId, callerId, recipientId, cost)
            // collect() with no action only drives the flow so its request runs, and every emitted
            // value is discarded.
            flow.collect()
        }
    }

    fun endCall(callId: String) {
        viewModelScope.launch {
            // Like addMinuteToCall, the flow runs only for its request; the status is not read.
            endCallUseCase(callId).collect()
        }
    }

    fun sendMessage(msg: String) {
        viewModelScope.launch {
            // This reads userId, so it throws if no user was ever assigned.
            addChatMessageUseCase(userId, msg).collect()
        }
    }

    fun onCallFinished() {
        viewModelScope.launch {
            // The profile collector keeps running, so a later database change for the same user
            // fills this cache again.
            _userProfile.resetReplayCache()
            _videoTokenStatus.resetReplayCache()
            isCallRunning = false
            isFakeCall = false
            videoToken = null
            // isIncomingCall, callDuration and userId are left as they were.
            callId = null
        }
    }

}
