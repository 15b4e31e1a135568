/*
 * Signs the user in and sets up the local session before the caller sees the reply. invoke wraps
 * the email and password in the GraphQL mutation, posts it with the current headers, hands a
 * Success response to handleResponse, and emits the result after the Loading status.
 * handleResponse first writes the token and profile id to the global data store. It then tags
 * Crashlytics and Amplitude with the profile id, and last stores the profile with its photos,
 * stories and gifts in one Room transaction.
 */
package co.prirara.lulo.domain.usecase

import androidx.room.withTransaction
import co.prirara.lulo.App
import co.prirara.lulo.GenerateAccessTokenMutation
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.domain.mapper.GiftMapper
import co.prirara.lulo.domain.mapper.PhotoMapper
import co.prirara.lulo.domain.mapper.StoryMapper
import co.prirara.lulo.domain.mapper.UserProfileMapper
import co.prirara.lulo.presentation.datastore.globalDataStore
import co.prirara.lulo.type.GenerateAccessTokenMutationInput
import com.amplitude.api.Amplitude
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Signs in with email and password; like registration, a success stores the access token, the
 * profile id and the profile before it is emitted.
 */
class GenerateAccessTokenUseCase @Inject constructor(
    private val luloApi: LuloApi,
    private val luloApiHeaders: LuloApiHeaders,
    private val appDb: AppDb,
) {
    operator fun invoke(
        email: String,
        password: String
    ): Flow<RequestStatusGraphQL<Response<GenerateAccessTokenMutation.Data>>> = flow {
        emit(RequestStatusGraphQL.Loading)
        val input = GenerateAccessTokenMutationInput(
            email = Input.fromNullable(email),
            password = Input.fromNullable(password)
        )
        val body = GenerateAccessTokenMutation(input).composeRequestBody().toRequestBody()
        val result = luloApi.signIn(luloApiHeaders.get(), body)
        // Any status other than Success skips the storing and is emitted as it came.
        if (result is RequestStatusGraphQL.Success) {
            // Storing runs before the emit below, so an exception here ends the flow without
            // emitting the result.
            handleResponse(result.response)
        }
        emit(result)
    }

    private suspend fun handleResponse(response: Response<GenerateAccessTokenMutation.Data>) {
        // Every link down to viewer is asserted non-null, so a Success that lacks one throws out
        // of the flow.
        val viewer = response.data!!.generateAccessToken!!.viewer!!
        // This write finishes before the Room transaction starts, so the token and profile id stay
        // saved even if that transaction fails.
        App.instance().globalDataStore.updateData {
            it.toBuilder().setAccessToken(viewer.accessToken!!)
                .setCurrentProfileId(viewer.profile!!.id!!).build()
        }
        val profile = viewer.profile!!
        Firebase.crashlytics.setUserId(profile.id!!)
        Firebase.crashlytics.setCustomKey("coins", profile.coins)
        Amplitude.getInstance().setUserId(profile.id)
        val myProfile = UserProfileMapper.INSTANCE.generateAccessTokenDtoToUserProfile(profile)
        val photos = PhotoMapper.INSTANCE.generateAccessTokenDtosToPhotos(myProfile.id, profile.photos!!.edges!!)
        val stories = StoryMapper.INSTANCE.storyDtosToStories(myProfile.id, profile.stories)
        val gifts = GiftMapper.INSTANCE.generateAccessTokenDtosToGifts(myProfile.id, profile.gifts!!)
        appDb.withTransaction {
            appDb.myProfileDao().addProfile(myProfile)
            appDb.photoDao().addPhotos(photos)
            // Stories are deleted before they are added, so stories missing from the reply go
            // away; photos and gifts are only added.
            appDb.storyDao().deleteStoriesByUserId(myProfile.id)
            appDb.storyDao().addStories(stories)
            appDb.myGiftDao().addGifts(gifts)
        }
    }
}
