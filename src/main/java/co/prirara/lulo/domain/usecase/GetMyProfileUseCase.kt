/*
 * Serves the signed-in user's own profile: invoke streams the stored profile with its photos,
 * stories and gifts from the local Room database, and fetch runs the GraphQL profile query and, on
 * success, writes the result into that database. The two meet only through the database, so a
 * collector of invoke sees fresh data once fetch has stored it.
 */
package co.prirara.lulo.domain.usecase

import android.app.Application
import androidx.room.withTransaction
import co.prirara.lulo.GetMyProfileQuery
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.data.db.relation.MyProfileWithPhotosAndStoriesAndGifts
import co.prirara.lulo.domain.mapper.GiftMapper
import co.prirara.lulo.domain.mapper.PhotoMapper
import co.prirara.lulo.domain.mapper.StoryMapper
import co.prirara.lulo.domain.mapper.UserProfileMapper
import co.prirara.lulo.presentation.datastore.getGlobalDataStore
import com.amplitude.api.Amplitude
import com.apollographql.apollo.api.Response
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody.Companion.toRequestBody

class GetMyProfileUseCase @Inject constructor(
    private val luloApi: LuloApi,
    private val luloApiHeaders: LuloApiHeaders,
    private val appDb: AppDb,
    private val application: Application
) {

    /**
     * The profile id is read once, when collection starts, so a later change in the data store
     * takes effect only when the flow is collected again. Nulls are dropped, so nothing is emitted
     * until a row for that id exists.
     */
    operator fun invoke(): Flow<MyProfileWithPhotosAndStoriesAndGifts> = flow {
        val globalDataStore = application.getGlobalDataStore()
        val settings = globalDataStore.data.first()
        val currentProfileId = settings.currentProfileId
        emitAll(
            appDb.myProfileDao().getProfile(currentProfileId).filterNotNull()
        )
    }

    fun fetch(): Flow<RequestStatusGraphQL<Response<GetMyProfileQuery.Data>>> = flow {
        emit(RequestStatusGraphQL.Loading)

        val headers = luloApiHeaders.get()
        val body = GetMyProfileQuery().composeRequestBody().toRequestBody()
        val operationResponse = luloApi.getMyProfile(headers, body)

        // The data is stored before the response is emitted, so when a caller sees Success the
        // database write has finished. Any other status is emitted unchanged and nothing is
        // stored.
        if (operationResponse is RequestStatusGraphQL.Success) {
            handleResponse(operationResponse.response)
        }

        emit(operationResponse)
    }

    private suspend fun handleResponse(response: Response<GetMyProfileQuery.Data>) {
        // The viewer, profile, id, photo edges and gifts must all be present. If one is null this
        // throws, and the flow fails without emitting the response.
        val profileDto = response.data!!.viewer!!.profile!!

        Firebase.crashlytics.setUserId(profileDto.id!!)
        Firebase.crashlytics.setCustomKey("coins", profileDto.coins)
        Amplitude.getInstance().setUserId(profileDto.id)

        val profile = UserProfileMapper.INSTANCE.myProfileDtoToMyProfile(profileDto)
        val photos = PhotoMapper.INSTANCE.getMyProfileDtosToPhotos(profile.id, profileDto.photos!!.edges!!)
        val stories = StoryMapper.INSTANCE.storyDtosToStories(profile.id, profileDto.stories)
        val gifts = GiftMapper.INSTANCE.myProfileDtosToGifts(profile.id, profileDto.gifts!!)

        appDb.withTransaction {
            appDb.myProfileDao().addProfile(profile)
            appDb.photoDao().addPhotos(photos)
            // The user's existing stories are removed before the fresh set is inserted, so stories
            // no longer returned do not remain. All five writes commit together or none do.
            appDb.storyDao().deleteStoriesByUserId(profile.id)
            appDb.storyDao().addStories(stories)
            appDb.myGiftDao().addGifts(gifts)
        }
    }

}
