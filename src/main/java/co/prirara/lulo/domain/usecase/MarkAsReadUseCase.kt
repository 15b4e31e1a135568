/*
 * Sends a mark-as-read mutation for a list of user ids and, on success, stores the viewer data it
 * returns in the local Room database. The flow emits Loading, then the request's result. A
 * successful response is written in one transaction: user profiles, photos, stories, then chats
 * with their messages. After that, unread counts for the requested ids are reset.
 */
package co.prirara.lulo.domain.usecase

import androidx.room.withTransaction
import co.prirara.lulo.MarkAsReadMutation
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.data.db.entity.ChatMessageEntity
import co.prirara.lulo.data.db.entity.PhotoEntity
import co.prirara.lulo.domain.mapper.ChatMapper
import co.prirara.lulo.domain.mapper.ChatMessageMapper
import co.prirara.lulo.domain.mapper.PhotoMapper
import co.prirara.lulo.domain.mapper.StoryMapper
import co.prirara.lulo.domain.mapper.UserProfileMapper
import co.prirara.lulo.type.MarkChatsAsViewedMutationInput
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody.Companion.toRequestBody

class MarkAsReadUseCase @Inject constructor(
    private val luloApi: LuloApi,
    private val luloApiHeaders: LuloApiHeaders,
    val appDb: AppDb
) {
    /**
     * The request runs again on each collection, and the result is emitted whether or not it
     * succeeded.
     */
    operator fun invoke(userIds: List<String>): Flow<RequestStatusGraphQL<Response<MarkAsReadMutation.Data>>> = flow {
        emit(RequestStatusGraphQL.Loading)

        val input = MarkChatsAsViewedMutationInput(Input.fromNullable(userIds))
        val mutation = MarkAsReadMutation(input)
        val result = luloApi.markAsRead(luloApiHeaders.get(), mutation.composeRequestBody()
            .toRequestBody()
        )

        // Only a Success result writes to the database; any other status goes straight to emit.
        if(result is RequestStatusGraphQL.Success) {
            // If a success carries no data, the !! throws inside the flow, so the collector gets
            // an exception instead of the result.
            handleResponse(result.response.data!!)
            // This runs after the transaction commits and uses the requested ids, not the ids of
            // the returned profiles.
            appDb.chatDao().resetUnreadCountByUserIds(userIds)
        }

        emit(result)
    }

    /**
     * If any !! throws partway, withTransaction rolls back the inserts made before it.
     */
    private suspend fun handleResponse(data: MarkAsReadMutation.Data): Unit = appDb.withTransaction {
        data.markChatsAsViewed!!.viewer!!.let {
            val viewsEdges = it.chatUsers!!.edges
            val userProfiles = UserProfileMapper.INSTANCE.markAsReadDtosToUserProfiles(viewsEdges!!.map { it!!.node!! })
            appDb.userProfileDao().apply {
                addUserProfiles(userProfiles)
            }

            val photos = mutableListOf<PhotoEntity>()
            viewsEdges.forEach { edge ->
                val photosEdges = edge!!.node!!.photos!!.edges!!
                photos.addAll(PhotoMapper.INSTANCE.markAsReadDtosToPhotos(edge.node!!.id, photosEdges))
            }
            appDb.photoDao().addPhotos(photos)

            val stories = viewsEdges.flatMap { edge ->
                StoryMapper.INSTANCE.storyDtosToStories(edge!!.node!!.id, edge.node!!.stories)
            }
            appDb.storyDao().apply {
                // Stories for the returned users are deleted before insertion, so the stored set
                // matches the response.
                deleteStoriesByUserIds(userProfiles.map { profile -> profile.id })
                addStories(stories)
            }

            val chats = ChatMapper.INSTANCE.markAsReadDtosToChats(viewsEdges.map { it!!.node!! })
            appDb.chatDao().apply {
                // This deletion must happen before addChats, whose returned row ids link the
                // messages below.
                deleteChatsByUserIds(userProfiles.map { profile -> profile.id })
                // inserted chat ids come back in the same order as the edges
                val chatIds = addChats(chats)

                val chatMessages = mutableListOf<ChatMessageEntity>()
                viewsEdges.forEachIndexed { index, edge ->
                    val messagesEdges = edge!!.node!!.viewerRelated!!.messages!!.edges!!
                    // Edge i's messages get chatIds[i]; for example, edge 0's messages point to
                    // the first inserted chat.
                    chatMessages.addAll(ChatMessageMapper.INSTANCE.markAsReadDtosToChatMessages(chatId = chatIds[index].toString(), edges = messagesEdges))
                }

                appDb.chatMessageDao().addMessages(chatMessages)
            }
        }
    }
}
