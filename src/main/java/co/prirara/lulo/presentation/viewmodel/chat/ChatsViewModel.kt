/*
 * Feeds a chat list screen with the stored chats, the status of fetching chats from the network,
 * and the status of marking chats as read, each through a replay-1 shared flow exposed read-only.
 * Creating it starts collecting the chat list and a first fetch, and fetchChats can be called
 * again to refresh.
 */
package co.prirara.lulo.presentation.viewmodel.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.prirara.lulo.GetChatsQuery
import co.prirara.lulo.MarkAsReadMutation
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.relation.UserProfileWithChatAndMessagesAndPhotos
import co.prirara.lulo.domain.usecase.GetChatsUseCase
import co.prirara.lulo.domain.usecase.MarkAsReadUseCase
import com.apollographql.apollo.api.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

@HiltViewModel
class ChatsViewModel @Inject constructor(
    private val getChatsUseCase: GetChatsUseCase,
    private val markAsReadUseCase: MarkAsReadUseCase
) : ViewModel() {
    /**
     * Replay 1 lets a screen that subscribes after the request began still see its latest status.
     */
    private val _fetchChatsStatus = MutableSharedFlow<RequestStatusGraphQL<Response<GetChatsQuery.Data>>>(replay = 1)
    val fetchChatsStatus: SharedFlow<RequestStatusGraphQL<Response<GetChatsQuery.Data>>> = _fetchChatsStatus.asSharedFlow()
    private val _chats = MutableSharedFlow<List<UserProfileWithChatAndMessagesAndPhotos>>(replay = 1)
    val chats: SharedFlow<List<UserProfileWithChatAndMessagesAndPhotos>> = _chats.asSharedFlow()
    private val _markAsReadStatus = MutableSharedFlow<RequestStatusGraphQL<Response<MarkAsReadMutation.Data>>>(replay = 1)
    val markAsReadStatus: SharedFlow<RequestStatusGraphQL<Response<MarkAsReadMutation.Data>>> = _markAsReadStatus.asSharedFlow()

    init {
        // Launched on its own because emitAll suspends until the source flow ends, so fetchChats
        // below starts without waiting for it.
        viewModelScope.launch {
            _chats.emitAll(getChatsUseCase.invoke())
        }
        fetchChats()
    }

    fun markAsRead(userIds: List<String>) {
        viewModelScope.launch {
            _markAsReadStatus.emitAll(markAsReadUseCase.invoke(userIds))
        }
    }

    /**
     * Each call starts another collection into the same status flow, so overlapping refreshes emit
     * interleaved statuses.
     */
    fun fetchChats() {
        viewModelScope.launch {
            _fetchChatsStatus.emitAll(getChatsUseCase.fetch())
        }
    }
}
