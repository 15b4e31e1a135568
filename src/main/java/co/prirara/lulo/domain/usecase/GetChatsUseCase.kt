/*
 * Serves the chat list from Room and refreshes it from the server. invoke only reads the database.
 * fetch posts the chats query, lets handleResponse write the reply on Success, and emits the
 * result after the Loading status. A collector of fetch that sees Success can therefore rely on
 * the new rows being stored, and invoke's reads pick them up from the database.
 */
package co.prirara.lulo.domain.usecase

import androidx.room.withTransaction
import co.prirara.lulo.GetChatsQuery
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.data.db.relation.UserProfileWithChatAndMessagesAndPhotos
import co.prirara.lulo.domain.mapper.ChatMapper
import co.prirara.lulo.domain.mapper.ChatMessageMapper
import co.prirara.lulo.domain.mapper.PhotoMapper
import co.prirara.lulo.domain.mapper.StoryMapper
import co.prirara.lulo.domain.mapper.UserProfileMapper
import com.apollographql.apollo.api.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import okhttp3.RequestBody.Companion.toRequestBody

class GetChatsUseCase @Inject constructor(
    private val luloApi: LuloApi,
    private val luloApiHeaders: LuloApiHeaders,
    private val appDb: AppDb,
) {
    /**
     * Backed by the local database only; fetch refreshes it.
     */
    operator fun invoke(): Flow<List<UserProfileWithChatAndMessagesAndPhotos>> =
        appDb.userProfileDao().getUserProfilesWithChatsAndMessagesAndPhotos()
            // Profiles are stored for the people lists and calls too: only those with messages are chats
            .map { profiles -> profiles.filter { it.chatWithMessages.messages.isNotEmpty() } }

    fun fetch(): Flow<RequestStatusGraphQL<Response<GetChatsQuery.Data>>> = flow {
        emit(RequestStatusGraphQL.Loading)
        val result = luloApi.getChats(luloApiHeaders.get(), GetChatsQuery().composeRequestBody().toRequestBody())
        if (result is RequestStatusGraphQL.Success) {
            // data!! throws on a Success without data, which ends the flow before the result is
            // emitted.
            handleResponse(result.response.data!!)
        }
        emit(result)
    }

    /**
     * Like MarkAsReadUseCase: the chat users, their photos, stories, chats and messages are
     * replaced in one transaction.
     */
    private suspend fun handleResponse(data: GetChatsQuery.Data): Unit = appDb.withTransaction {
        // Each edge and node is asserted non-null, so a single null throws inside the transaction
        // and rolls back the whole refresh.
        val nodes = data.viewer!!.chatUsers!!.edges!!.map { it!!.node!! }
        val userProfiles = UserProfileMapper.INSTANCE.getChatsUserDtosToUserProfiles(nodes)
        val userIds = userProfiles.map { it.id }
        appDb.userProfileDao().addUserProfiles(userProfiles)
        appDb.photoDao().addPhotos(nodes.flatMap { PhotoMapper.INSTANCE.getChatsPhotoDtosToPhotos(it.id, it.photos!!.edges) })
        // Deleting by user id first removes the stories, and below the chats, that the reply no
        // longer holds for these users.
        appDb.storyDao().deleteStoriesByUserIds(userIds)
        appDb.storyDao().addStories(nodes.flatMap { StoryMapper.INSTANCE.storyDtosToStories(it.id, it.stories) })
        appDb.chatDao().deleteChatsByUserIds(userIds)
        // inserted chat ids come back in the same order as the nodes
        val chatIds = appDb.chatDao().addChats(ChatMapper.INSTANCE.getChatDtosToChats(nodes))
        // chatIds[index] pairs each node with its inserted chat. With nodes A and B inserted as
        // rows 7 and 8, A's messages get chat id "7" and B's get "8". A mapper that dropped or
        // reordered nodes would attach messages to the wrong chat.
        appDb.chatMessageDao().addMessages(nodes.flatMapIndexed { index, node ->
            ChatMessageMapper.INSTANCE.getChatsDtosToChatMessages(chatIds[index].toString(), node.viewerRelated!!.messages!!.edges!!)
        })
    }
}
