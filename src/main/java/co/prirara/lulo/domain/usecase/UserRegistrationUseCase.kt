/*
 * Registers a new user through a GraphQL mutation and, on success, saves the returned session and
 * profile on the device. The flow emits Loading, then reads the global data store for the
 * organic-install flag. It builds the mutation input with a generated email and posts it with the
 * API headers. A success response goes through handleResponse before the result is emitted, so
 * collectors see Success only after the access token, current profile id and Room rows are
 * written. Failures are emitted unchanged, with no local writes.
 */
package co.prirara.lulo.domain.usecase

import androidx.room.withTransaction

import co.prirara.lulo.App
import co.prirara.lulo.BuildConfig
import co.prirara.lulo.UserRegistrationMutation
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.domain.mapper.GiftMapper
import co.prirara.lulo.domain.mapper.PhotoMapper
import co.prirara.lulo.domain.mapper.StoryMapper
import co.prirara.lulo.domain.mapper.UserProfileMapper
import co.prirara.lulo.presentation.datastore.globalDataStore
import co.prirara.lulo.type.SexEnum
import co.prirara.lulo.type.UserRegistrationMutationInput

import com.amplitude.api.Amplitude
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

import okhttp3.RequestBody.Companion.toRequestBody

import kotlin.random.Random

class UserRegistrationUseCase @Inject constructor(
    private val luloApi: LuloApi,
    private val luloApiHeaders: LuloApiHeaders,
    private val appDb: AppDb,
) {
    /**
     * The flow is cold, so each collection sends a new registration request with a newly generated
     * email.
     */
    operator fun invoke(
        nickname: String,
        birthdate: String,
        cityId: String,
        sex: SexEnum,
        lookingFor: SexEnum
    ): Flow<RequestStatusGraphQL<Response<UserRegistrationMutation.Data>>> = flow {
        emit(RequestStatusGraphQL.Loading)
        val dataStore = App.instance().globalDataStore.data.first()
        val headers = luloApiHeaders.get()
        val input = UserRegistrationMutationInput(
            firstName = Input.fromNullable(nickname),
            email = Input.fromNullable(generateEmail()),
            cityId = cityId,
            sex = sex,
            lookingFor = lookingFor,
            isOrganic = Input.fromNullable(dataStore.isOrganicInstall),
            birthdate = Input.fromNullable(birthdate)
        )
        // The mutation and its variables are serialized into a request body so the raw API call
        // can send it.
        val body = UserRegistrationMutation(input).composeRequestBody().toRequestBody()
        val result = luloApi.userRegistration(headers, body)
        // Only Success triggers persistence; if handleResponse throws, the flow fails and the
        // result is never emitted.
        if (result is RequestStatusGraphQL.Success) {
            handleResponse(result.response)
        }
        emit(result)
    }

    private suspend fun handleResponse(response: Response<UserRegistrationMutation.Data>) {
        // Each nested field read with !! is treated as required, and a null anywhere throws a
        // NullPointerException out of the flow.
        val viewer = response.data!!.userRegistration!!.viewer!!
        // The token and profile id are stored before the database writes, so they are already set
        // if a later step throws.
        App.instance().globalDataStore.updateData {
            it.toBuilder().setAccessToken(viewer.accessToken!!)
                .setCurrentProfileId(viewer.profile!!.id!!).build()
        }
        val profile = viewer.profile!!
        Firebase.crashlytics.setUserId(profile.id!!)
        Firebase.crashlytics.setCustomKey("coins", profile.coins)
        Amplitude.getInstance().setUserId(profile.id)
        val myProfile = UserProfileMapper.INSTANCE.userRegistrationDtoToMyProfile(profile)
        val photos = PhotoMapper.INSTANCE.userRegistrationDtosToPhotos(
            myProfile.id,
            profile.photos!!.edges!!
        )
        val stories = StoryMapper.INSTANCE.storyDtosToStories(
            myProfile.id,
            profile.stories
        )
        val gifts = GiftMapper.INSTANCE.userRegistrationDtosToGifts(
            myProfile.id,
            profile.gifts!!
        )
        // All five writes commit together or not at all; deleting this user's stories first makes
        // the new list replace any old one instead of adding to it.
        appDb.withTransaction {
            appDb.myProfileDao().addProfile(myProfile)
            appDb.photoDao().addPhotos(photos)
            appDb.storyDao().deleteStoriesByUserId(myProfile.id)
            appDb.storyDao().addStories(stories)
            appDb.myGiftDao().addGifts(gifts)
        }
    }

    // Builds a throwaway address from three random letters and the current time
    private fun generateEmail(): String {
        val charPool: List<Char> = ('a'..'z').toList()
        val randomString = (1..3)
            .map { Random.nextInt(0, charPool.size) }
            .map(charPool::get)
            .joinToString("")
        // Non-release builds get a "test." prefix, so letters "qzk" yield "test.qzk" followed by
        // the current milliseconds, which keep addresses distinct between calls.
        return if (BuildConfig.BUILD_TYPE == "release") {
            "$randomString${System.currentTimeMillis()}@yopmail.com"
        } else {
            "test.$randomString${System.currentTimeMillis()}@yopmail.com"
        }
    }
}
