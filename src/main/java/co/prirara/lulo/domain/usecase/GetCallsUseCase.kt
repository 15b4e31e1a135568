/*
 * Keeps the local Room database in step with the server's call list and exposes that list as an
 * observable query. `invoke` reads calls joined with their caller and recipient straight from the
 * database. `fetch` emits Loading, calls the GraphQL endpoint and, on success, writes the whole
 * result in one transaction before it emits the response. For each call, only the other party's
 * profile is saved, along with their photos, stories, chat and messages; the other party is chosen
 * by comparing the caller's id with the current profile id from the global data store.
 */
package co.prirara.lulo.domain.usecase

import androidx.room.withTransaction

import co.prirara.lulo.App
import co.prirara.lulo.GetCallsQuery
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

import okhttp3.RequestBody.Companion.toRequestBody

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class GetCallsUseCase @Inject constructor(
    private val luloApi: LuloApi,
    private val luloApiHeaders: LuloApiHeaders,
    private val appDb: AppDb
) {
    /**
     * Does no network work, so it only shows rows that `fetch` or other writers have already
     * stored.
     */
    operator fun invoke(): Flow<List<CallWithCallerAndRecipient>> =
        appDb.callDao().getCallsWithCallerAndRecipient()

    fun fetch(): Flow<RequestStatusGraphQL<Response<GetCallsQuery.Data>>> = flow {
        emit(RequestStatusGraphQL.Loading)

        val response = luloApi.getCalls(
            headers = luloApiHeaders.get(),
            requestBody = GetCallsQuery().composeRequestBody().toRequestBody()
        )

        // Only a Success touches the database; any other status is emitted unchanged. The write
        // completes before `emit(response)`, so a collector reacting to Success already has the
        // stored rows.
        if (response is RequestStatusGraphQL.Success) {
            handleResponse(response.response)
        }

        emit(response)
    }

    private suspend fun handleResponse(response: Response<GetCallsQuery.Data>) {
        appDb.withTransaction {
            // `first()` takes the data store's current value once, inside the transaction, so
            // every call in this batch is compared against the same profile id.
            val sourceUserId = App.instance().globalDataStore.data.first().currentProfileId

            // With no data, viewer, calls or edges, the block returns without writing anything.
            val edges = response.data?.viewer?.calls?.edges ?: return@withTransaction
            // Every edge and node is forced non-null; a null one throws, and `withTransaction`
            // rolls back the whole batch.
            val nodes = edges.map { it!!.node!! }
            val callEntities = CallMapper.INSTANCE.callsDtosToCalls(nodes)
            appDb.callDao().addCalls(callEntities)

            edges.forEach { edge ->
                edge!!.node!!.let { nodeDto ->
                    val caller = UserProfileMapper.INSTANCE.callCallerDtoToUserProfile(nodeDto.caller!!)
                    val recipient = UserProfileMapper.INSTANCE.callRecipientDtoToUserProfile(nodeDto.recipient!!)

                    // Example: with current profile "A", a call A→B stores B's data, and a call
                    // B→A stores B as the caller. A call where neither party is "A" still takes
                    // the else branch and stores the caller.
                    if (caller.id == sourceUserId) {
                        saveRecipientPhotos(recipient, nodeDto)
                        saveRecipientStories(recipient, nodeDto)
                        // The returned id from `addChat` links the messages to the chat row just
                        // inserted.
                        val chatId = saveRecipientChat(recipient, nodeDto)
                        saveRecipientChatMessages(chatId, nodeDto)
                        // The profile is written last, after its photos, stories, chat and
                        // messages.
                        appDb.userProfileDao().addUserProfile(recipient)
                    } else {
                        saveCallerPhotos(caller, nodeDto)
                        saveCallerStories(caller, nodeDto)
                        val chatId = saveCallerChat(caller, nodeDto)
                        saveCallerChatMessages(chatId, nodeDto)
                        appDb.userProfileDao().addUserProfile(caller)
                    }
                }
            }
        }
    }

    /**
     * The mapper takes the chat id as a String, so the Long key is converted here.
     */
    private suspend fun saveRecipientChatMessages(
        chatId: Long,
        nodeDto: GetCallsQuery.Node,
    ) {
        ChatMessageMapper.INSTANCE.getCallsRecipientDtosToChatMessages(
            chatId = chatId.toString(),
            edges = nodeDto.recipient!!.viewerRelated!!.messages!!.edges!!
        ).also { appDb.chatMessageDao().addMessages(it) }
    }

    private suspend fun saveCallerChatMessages(
        chatId: Long,
        nodeDto: GetCallsQuery.Node,
    ) {
        ChatMessageMapper.INSTANCE.getCallsCallerDtosToChatMessages(
            chatId = chatId.toString(),
            edges = nodeDto.caller!!.viewerRelated!!.messages!!.edges!!
        ).also { appDb.chatMessageDao().addMessages(it) }
    }

    private suspend fun saveRecipientChat(
        recipient: UserProfileEntity,
        nodeDto: GetCallsQuery.Node
    ): Long = ChatMapper.INSTANCE.getCallsRecipientDtoToChat(nodeDto.recipient!!)
        .let {
            // Deleting first means this path leaves exactly one freshly inserted chat per user.
            // The result of `addChat` becomes this method's return value.
            appDb.chatDao().deleteChatsByUserIds(userIds = listOf(recipient.id))
            appDb.chatDao().addChat(it)
        }

    private suspend fun saveCallerChat(
        caller: UserProfileEntity,
        nodeDto: GetCallsQuery.Node
    ): Long = ChatMapper.INSTANCE.getCallsCallerDtoToChat(nodeDto.caller!!)
        .let {
            appDb.chatDao().deleteChatsByUserIds(userIds = listOf(caller.id))
            appDb.chatDao().addChat(it)
        }

    /**
     * Stories are replaced as a whole: old rows for this user are deleted before the new ones are
     * added.
     */
    private suspend fun saveRecipientStories(
        recipient: UserProfileEntity,
        nodeDto: GetCallsQuery.Node
    ) {
        StoryMapper.INSTANCE.storyDtosToStories(
            userId = recipient.id,
            urls = nodeDto.recipient!!.stories
        ).also { stories ->
            appDb.storyDao().deleteStoriesByUserId(recipient.id)
            appDb.storyDao().addStories(stories)
        }
    }

    private suspend fun saveCallerStories(
        caller: UserProfileEntity,
        nodeDto: GetCallsQuery.Node
    ) {
        StoryMapper.INSTANCE.storyDtosToStories(
            userId = caller.id,
            urls = nodeDto.caller!!.stories
        ).also { stories ->
            appDb.storyDao().deleteStoriesByUserId(caller.id)
            appDb.storyDao().addStories(stories)
        }
    }

    /**
     * Unlike stories and chats, photos are only added here, and no old rows are removed first.
     */
    private suspend fun saveCallerPhotos(
        caller: UserProfileEntity,
        nodeDto: GetCallsQuery.Node,
    ) {
        PhotoMapper.INSTANCE.getCallsCallerDtosToPhotos(
            userId = caller.id,
            edges = nodeDto.caller!!.photos!!.edges!!
        ).also { photos ->
            appDb.photoDao().addPhotos(photos)
        }
    }

    private suspend fun saveRecipientPhotos(
        recipient: UserProfileEntity,
        nodeDto: GetCallsQuery.Node,
    ) {
        PhotoMapper.INSTANCE.getCallsRecipientDtosToPhotos(
            userId = recipient.id,
            edges = nodeDto.recipient!!.photos!!.edges!!
        ).also { photos ->
            appDb.photoDao().addPhotos(photos)
        }
    }
}
