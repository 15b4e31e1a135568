/*
 * Reads a single call from the local Room database and refreshes it from the GraphQL API. `invoke`
 * emits one snapshot of the stored call with its caller and recipient. `fetch` emits Loading, runs
 * the request, and on Success writes the response in one transaction before emitting the result.
 * `handleResponse` saves the call, then picks the participant who is not the current profile and
 * stores that person's photos, stories, chat and messages. The chat row id returned by the insert
 * links the messages to that chat.
 */
package co.prirara.lulo.domain.usecase

import androidx.room.withTransaction

import co.prirara.lulo.App
import co.prirara.lulo.GetCallByIdQuery
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.data.db.entity.UserProfileEntity
import co.prirara.lulo.data.db.relation.CallWithCallerAndRecipient
import co.prirara.lulo.domain.mapper.CallMapper
import co.prirara.lulo.domain.mapper.ChatMapper
import co.prirara.lulo.domain.mapper.ChatMessageMapper
import co.prirara.lulo.domain.mapper.PhotoMapper
import co.prirara.lulo.domain.mapper.StoryMapper
import co.prirara.lulo.domain.mapper.UserProfileMapper
import co.prirara.lulo.presentation.datastore.globalDataStore

import com.apollographql.apollo.api.Response

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

import okhttp3.RequestBody.Companion.toRequestBody

@Suppress("EXPERIMENTAL_API_USAGE")
class GetCallByIdUseCase @Inject constructor(
    private val luloApi: LuloApi,
    private val luloApiHeaders: LuloApiHeaders,
    internal val appDb: AppDb
) {

    /**
     * Emits exactly once with the row as it is at collection time, so a collector must invoke
     * again after `fetch` to see refreshed data.
     */
    operator fun invoke(callId: String): Flow<CallWithCallerAndRecipient?> {
        return flow { emit(appDb.callDao().getCallById(callId)) }
    }

    fun fetch(callId: String): Flow<RequestStatusGraphQL<Response<GetCallByIdQuery.Data>>> {
        return flow {
            emit(RequestStatusGraphQL.Loading)
            val ql = luloApi.getCallById(
                luloApiHeaders.get(),
                GetCallByIdQuery(callId).composeRequestBody().toRequestBody()
            )
            // Persisting before emitting lets a collector that reacts to Success read the new rows
            // at once. Non-success statuses pass through with no database writes. If
            // `handleResponse` throws, for example on a null field hit by `!!`, the exception ends
            // the flow and the Success value is never emitted.
            if (ql is RequestStatusGraphQL.Success) handleResponse(ql.response)
            emit(ql)
        }
    }

    private suspend fun handleResponse(response: Response<GetCallByIdQuery.Data>) {
        // All writes share one transaction, so a failure part-way rolls back the call, photo,
        // story, chat and message rows together.
        appDb.withTransaction {
            val dataStore = App.instance().globalDataStore.data.first()
            val currentUserId = dataStore.currentProfileId

            // The call row is saved whichever side the current profile is on.
            val responseCall = response.data!!.viewer!!.call!!
            val callEntity = CallMapper.INSTANCE.callByIdDtoToCall(responseCall)
            appDb.callDao().addCall(callEntity)

            // Both participants are mapped up front, so the response must contain a non-null
            // caller and recipient even though only one profile is stored.
            val callerEntity = UserProfileMapper.INSTANCE.callByIdCallerDtoToUserProfile(
                responseCall.caller!!
            )
            val recipientEntity = UserProfileMapper.INSTANCE.callByIdRecipientDtoToUserProfile(
                responseCall.recipient!!
            )

            // Store the other party of the call, not the current profile
            val userToSave: UserProfileEntity
            // Example: with current profile "u1" and caller "u2", the caller's data is saved. With
            // caller "u1", the recipient's data is saved. If the current profile matches neither
            // side, the caller is saved.
            if (callerEntity.id != currentUserId) {
                userToSave = callerEntity
                saveCallerPhotos(callerEntity, responseCall)
                saveCallerStories(callerEntity, responseCall)
                val chatId = saveCallerChat(callerEntity, responseCall)
                saveCallerChatMessages(chatId, responseCall)
            } else {
                userToSave = recipientEntity
                saveRecipientPhotos(recipientEntity, responseCall)
                saveRecipientStories(recipientEntity, responseCall)
                val chatId = saveRecipientChat(recipientEntity, responseCall)
                saveRecipientChatMessages(chatId, responseCall)
            }

            // The profile is written last, still inside the transaction, after its dependent rows.
            appDb.userProfileDao().addUserProfile(userToSave)
        }
    }

    private suspend fun saveCallerPhotos(
        callerEntity: UserProfileEntity,
        response: GetCallByIdQuery.Call
    ) {
        // Photos are added on top of existing rows, with no prior delete, unlike stories and
        // chats.
        val photos = PhotoMapper.INSTANCE.getCallByIdCallerDtosToPhotos(
            userId = callerEntity.id,
            edges = response.caller!!.photos!!.edges!!
        )
        appDb.photoDao().addPhotos(photos)
    }

    private suspend fun saveRecipientPhotos(
        recipientEntity: UserProfileEntity,
        response: GetCallByIdQuery.Call
    ) {
        val photos = PhotoMapper.INSTANCE.getCallByIdRecipientDtosToPhotos(
            userId = recipientEntity.id,
            edges = response.recipient!!.photos!!.edges!!
        )
        appDb.photoDao().addPhotos(photos)
    }

    private suspend fun saveRecipientStories(
        recipientEntity: UserProfileEntity,
        response: GetCallByIdQuery.Call
    ) {
        val stories = StoryMapper.INSTANCE.storyDtosToStories(
            userId = recipientEntity.id,
            urls = response.recipient!!.stories
        )
        // Clearing the user's stories first makes the stored set match the response instead of
        // keeping stale entries.
        appDb.storyDao().deleteStoriesByUserId(recipientEntity.id)
        appDb.storyDao().addStories(stories)
    }

    private suspend fun saveCallerStories(
        callerEntity: UserProfileEntity,
        response: GetCallByIdQuery.Call
    ) {
        val stories = StoryMapper.INSTANCE.storyDtosToStories(
            userId = callerEntity.id,
            urls = response.caller!!.stories
        )
        appDb.storyDao().deleteStoriesByUserId(callerEntity.id)
        appDb.storyDao().addStories(stories)
    }

    private suspend fun saveCallerChat(
        callerEntity: UserProfileEntity,
        response: GetCallByIdQuery.Call
    ): Long {
        val chat = ChatMapper.INSTANCE.getCallByIdCallerDtoToChat(response.caller!!)
        // Removing this user's existing chats before the insert keeps a refetch from leaving a
        // second chat. The returned Long is the new row id, which the message save uses.
        appDb.chatDao().deleteChatsByUserIds(listOf(callerEntity.id))
        return appDb.chatDao().addChat(chat)
    }

    private suspend fun saveRecipientChat(
        recipientEntity: UserProfileEntity,
        response: GetCallByIdQuery.Call
    ): Long {
        val chat = ChatMapper.INSTANCE.getCallByIdRecipientDtoToChat(response.recipient!!)
        appDb.chatDao().deleteChatsByUserIds(listOf(recipientEntity.id))
        return appDb.chatDao().addChat(chat)
    }

    private suspend fun saveCallerChatMessages(
        chatId: Long,
        response: GetCallByIdQuery.Call
    ) {
        // The chat row id is passed as a string so each message points at the chat inserted just
        // before. Existing messages are not deleted here.
        val messages = ChatMessageMapper.INSTANCE.getCallByIdCallerDtosToChatMessages(
            chatId = chatId.toString(),
            edges = response.caller!!.viewerRelated!!.messages!!.edges!!
        )
        appDb.chatMessageDao().addMessages(messages)
    }

    private suspend fun saveRecipientChatMessages(
        chatId: Long,
        response: GetCallByIdQuery.Call
    ) {
        // Mirrors the caller branch, reading messages from the recipient's `viewerRelated` data
        // instead.
        val messages = ChatMessageMapper.INSTANCE.getCallByIdRecipientDtosToChatMessages(
            chatId = chatId.toString(),
            edges = response.recipient!!.viewerRelated!!.messages!!.edges!!
        )
        appDb.chatMessageDao().addMessages(messages)
    }

}
