/*
 * Backs a conversation screen: it loads the user's own profile on creation and, on demand, streams
 * one participant's chat, sends messages and marks the chat as read, each into a replay-1 shared
 * flow exposed read-only. Every method but getGiftType launches in viewModelScope and returns at
 * once, so results arrive only through the flows and collection stops when the ViewModel is
 * cleared. The messages flow stays empty until getMessages is called.
 */
package co.prirara.lulo.presentation.viewmodel.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.prirara.lulo.AddChatMessageMutation
import co.prirara.lulo.MarkAsReadMutation
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.data.db.relation.MyProfileWithPhotosAndStoriesAndGifts
import co.prirara.lulo.data.db.relation.UserProfileWithChatAndMessagesAndPhotos
import co.prirara.lulo.domain.usecase.AddChatMessageUseCase
import co.prirara.lulo.domain.usecase.GetChatMessagesUseCase
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase
import co.prirara.lulo.domain.usecase.MarkAsReadUseCase
import co.prirara.lulo.type.GiftTypeEnum
import com.apollographql.apollo.api.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

@HiltViewModel
class MessagesViewModel @Inject constructor(
    private val addChatMessageUseCase: AddChatMessageUseCase,
    private val getChatMessagesUseCase: GetChatMessagesUseCase,
    private val getMyProfileUseCase: GetMyProfileUseCase,
    private val markAsReadUseCase: MarkAsReadUseCase,
    private val appDb: AppDb
) : ViewModel() {
    private val _sendMessage = MutableSharedFlow<RequestStatusGraphQL<Response<AddChatMessageMutation.Data>>>(replay = 1)
    val sendMessage: SharedFlow<RequestStatusGraphQL<Response<AddChatMessageMutation.Data>>> = _sendMessage.asSharedFlow()
    /**
     * Holds one conversation at a time; after getMessages is called for a second participant, both
     * collections feed this flow and it replays whichever emitted last.
     */
    private val _messages = MutableSharedFlow<UserProfileWithChatAndMessagesAndPhotos>(replay = 1)
    val messages: SharedFlow<UserProfileWithChatAndMessagesAndPhotos> = _messages.asSharedFlow()
    private val _myProfile = MutableSharedFlow<MyProfileWithPhotosAndStoriesAndGifts>(replay = 1)
    val myProfile: SharedFlow<MyProfileWithPhotosAndStoriesAndGifts> = _myProfile.asSharedFlow()
    private val _markAsReadStatus = MutableSharedFlow<RequestStatusGraphQL<Response<MarkAsReadMutation.Data>>>(replay = 1)
    val markAsReadStatus: SharedFlow<RequestStatusGraphQL<Response<MarkAsReadMutation.Data>>> = _markAsReadStatus.asSharedFlow()

    init {
        viewModelScope.launch {
            _myProfile.emitAll(getMyProfileUseCase.invoke())
        }
    }

    fun getMessages(participantId: String) {
        viewModelScope.launch {
            // emitAll keeps this coroutine alive for as long as the use case flow runs, or until
            // viewModelScope is cancelled.
            _messages.emitAll(getChatMessagesUseCase.invoke(participantId))
        }
    }

    fun sendMessage(userId: String, message: String) {
        viewModelScope.launch {
            _sendMessage.emitAll(addChatMessageUseCase.invoke(userId, message))
        }
    }

    fun markAsRead(userId: String) {
        viewModelScope.launch {
            // The use case takes a list, so the single id is wrapped.
            _markAsReadStatus.emitAll(markAsReadUseCase.invoke(listOf(userId)))
        }
    }

    /**
     * Unlike the other methods, this suspends and returns one value per call, read straight from
     * the DAO instead of through a use case.
     */
    suspend fun getGiftType(userId: String): GiftTypeEnum? {
        return appDb.userProfileDao().getGiftTypeByUserId(userId)
    }
}
