/*
 * Caches and serves user profiles for one profile type. invoke only reads the local database,
 * while fetch sends the GraphQL query and, on success, rewrites that type's rows in one Room
 * transaction. Network results therefore reach callers through the invoke Flow once fetch has
 * stored them.
 */
package co.prirara.lulo.domain.usecase

import androidx.room.withTransaction
import co.prirara.lulo.GetUserProfilesQuery
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.data.db.entity.UserProfileTypeCrossRef
import co.prirara.lulo.data.db.relation.UserProfileWithPhotosAndStories
import co.prirara.lulo.domain.mapper.ChatMapper
import co.prirara.lulo.domain.mapper.ChatMessageMapper
import co.prirara.lulo.domain.mapper.PhotoMapper
import co.prirara.lulo.domain.mapper.StoryMapper
import co.prirara.lulo.domain.mapper.UserProfileMapper
import co.prirara.lulo.presentation.ui.video.GenderOptionsBottomSheetFragment
import co.prirara.lulo.type.SexEnum
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody.Companion.toRequestBody

class GetUserProfilesUseCase @Inject constructor(
    private val luloApi: LuloApi,
    private val luloApiHeaders: LuloApiHeaders,
    private val appDb: AppDb
) {
    operator fun invoke(userProfileTypeId: String): Flow<List<UserProfileWithPhotosAndStories>> {
        return appDb.userProfileDao().getUserProfileWithPhotosAndStoriesByTypeId(userProfileTypeId)
    }

    fun fetch(
        userProfileTypeId: String,
        excludeIds: List<String> = emptyList()
    ): Flow<RequestStatusGraphQL<Response<GetUserProfilesQuery.Data>>> = flow {
        // Loading is emitted before the headers are built or the request is sent.
        emit(RequestStatusGraphQL.Loading)
        val headers = luloApiHeaders.get()

        val call = luloApi.getUserProfiles(
            headers,
            GetUserProfilesQuery(
                Input.fromNullable(excludeIds),
                userProfileTypeId,
                getGender(),
            ).composeRequestBody().toRequestBody()
        )

        // Only a Success result touches the database. Any other status is passed on and the cached
        // rows stay as they were.
        if (call is RequestStatusGraphQL.Success) {
            handleResponse(call.response, userProfileTypeId)
        }
        // The emit comes after handleResponse, so a collector that sees Success already has the
        // new rows in the database.
        emit(call)
    }

    // Maps the currently selected gender filter to the value expected by the API
    private suspend fun getGender(): String {
        var genderStr: String
        // first() reads the current selection once per fetch. For example, FEMALE gives "female",
        // and any value other than MALE or FEMALE gives "both".
        when (GenderOptionsBottomSheetFragment.SELECTED_GENDER.first()) {
            SexEnum.MALE -> genderStr = SexEnum.MALE.name.lowercase()
            SexEnum.FEMALE -> genderStr = SexEnum.FEMALE.name.lowercase()
            else -> genderStr = "both"
        }
        return genderStr
    }

    private suspend fun handleResponse(response: Response<GetUserProfilesQuery.Data>, userProfileTypeId: String) {
        // Removing and re-inserting happen in one transaction, so readers never see a
        // half-refreshed list. A failed !! throws, rolls the transaction back and propagates out
        // of fetch.
        appDb.withTransaction {
            appDb.userProfileDao().removeUsersByTypeId(userProfileTypeId)

            response.data!!.viewer!!.people!!.edges!!.forEachIndexed { position, edge ->
                edge!!.node!!.let { dto ->
                    val userProfile = UserProfileMapper.INSTANCE.userProfileDtoToUserProfile(dto)
                    // The list's rows are read by typeId in positionNumber order
                    userProfile.typeId = userProfileTypeId
                    // The edge index sets the order, so the first edge is stored with
                    // positionNumber 0.
                    userProfile.positionNumber = position
                    // Save user profile
                    appDb.userProfileDao().addUserProfile(userProfile)

                    appDb.userProfileTypeCrossRefDao().addUserProfileTypeCrossRef(
                        UserProfileTypeCrossRef(
                            userProfile.id,
                            userProfileTypeId
                        )
                    )

                    // Save photos
                    val photos = PhotoMapper.INSTANCE.getUserProfileDtosToPhotos(
                        userProfile.id,
                        dto.photos!!.edges!!
                    )
                    appDb.photoDao().addPhotos(photos)

                    // Save stories
                    val stories = StoryMapper.INSTANCE.storyDtosToStories(userProfile.id, dto.stories)
                    // Stories are deleted before they are inserted, so only the stories in this
                    // response remain for the user.
                    appDb.storyDao().deleteStoriesByUserId(userProfile.id)
                    appDb.storyDao().addStories(stories)

                    // Delete chat if any
                    val chat = ChatMapper.INSTANCE.getProfilesDtoToChat(dto)
                    // The user's old chat is removed first. The id returned by addChat is then
                    // used as the key for the messages below.
                    appDb.chatDao().deleteChatsByUserIds(listOf(userProfile.id))
                    // Save chat
                    val chatId = appDb.chatDao().addChat(chat)
                    // Save chat messages
                    var chatMessages = ChatMessageMapper.INSTANCE.getProfilesDtosToChatMessages(
                        chatId.toString(),
                        dto.viewerRelated!!.messages!!.edges!!
                    )
                    appDb.chatMessageDao().addMessages(chatMessages)
                }
            }
        }
    }
}
