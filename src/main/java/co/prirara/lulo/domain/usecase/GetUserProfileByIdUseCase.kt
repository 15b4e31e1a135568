/*
 * Fetches one user by global id and stores what comes back. fetch emits Loading, posts the query,
 * and on Success runs handleResponse before emitting the result, so a collector that sees Success
 * finds the user's rows already written. The reply is a GetUserProfileByIdResponse, whose data,
 * node and nested lists are read as non-null properties rather than through !! checks.
 */
package co.prirara.lulo.domain.usecase

import androidx.room.withTransaction
import co.prirara.lulo.GetUserProfileByIdQuery
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.api.dto.GetUserProfileByIdResponse
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.domain.mapper.ChatMapper
import co.prirara.lulo.domain.mapper.ChatMessageMapper
import co.prirara.lulo.domain.mapper.PhotoMapper
import co.prirara.lulo.domain.mapper.StoryMapper
import co.prirara.lulo.domain.mapper.UserProfileMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Refreshes one user, e.g. the sender of a pushed message or call, with photos, stories and the
 * chat with that user, before the result is emitted.
 */
class GetUserProfileByIdUseCase @Inject constructor(
    private val luloApi: LuloApi,
    private val luloApiHeaders: LuloApiHeaders,
    private val appDb: AppDb,
) {
    fun fetch(collocutorGlobalId: String): Flow<RequestStatusGraphQL<GetUserProfileByIdResponse>> = flow {
        emit(RequestStatusGraphQL.Loading)
        val body = GetUserProfileByIdQuery(input = collocutorGlobalId).composeRequestBody().toRequestBody()
        val result = luloApi.getUserProfileById(luloApiHeaders.get(), body)
        if (result is RequestStatusGraphQL.Success) {
            handleResponse(result.response.data.node)
        }
        emit(result)
    }

    /**
     * All writes share one transaction, so if any step throws, none of the user, photo, story,
     * chat or message writes are kept.
     */
    private suspend fun handleResponse(node: GetUserProfileByIdResponse.Data.Node) = appDb.withTransaction {
        val userProfile = UserProfileMapper.INSTANCE.userProfileByIdDtoToUserProfile(node)
        appDb.userProfileDao().addUserProfile(userProfile)
        appDb.photoDao().addPhotos(PhotoMapper.INSTANCE.getUserByIdPhotoDtosToPhotos(userProfile.id, node.photos.edges))
        // Stories are deleted before the insert, so stories gone from the server disappear; photos
        // are only added.
        appDb.storyDao().deleteStoriesByUserId(userProfile.id)
        appDb.storyDao().addStories(StoryMapper.INSTANCE.storyDtosToStories(userProfile.id, node.stories))
        // The chat is replaced with the server's copy, so its messages hang on the new chat id.
        appDb.chatDao().deleteChatsByUserIds(listOf(userProfile.id))
        val chatId = appDb.chatDao().addChat(ChatMapper.INSTANCE.getProfileByIdChatDtoToChat(node))
        // Each message is keyed by the row id that addChat returned, as a string; for example, a
        // new chat row 12 gives chat id "12".
        appDb.chatMessageDao().addMessages(
            ChatMessageMapper.INSTANCE.getProfileByIdDtosToChatMessages(chatId.toString(), node.viewerRelated.messages.edges)
        )
    }
}
