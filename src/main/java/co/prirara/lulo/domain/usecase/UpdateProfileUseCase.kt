/*
 * Sends profile edits to the server as a GraphQL mutation and, on success, copies the returned
 * profile into the local Room database. Both public flows do the same steps: they emit Loading,
 * post the serialized mutation with the current headers, run handleResponse only for a Success,
 * and then emit the result. handleResponse maps the profile, photos, stories and gifts to entities
 * outside the transaction, then writes them all inside one, so the writes commit or roll back
 * together.
 */
package co.prirara.lulo.domain.usecase

import androidx.room.withTransaction
import co.prirara.lulo.UpdateProfileMutation
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.domain.mapper.GiftMapper
import co.prirara.lulo.domain.mapper.PhotoMapper
import co.prirara.lulo.domain.mapper.StoryMapper
import co.prirara.lulo.domain.mapper.UserProfileMapper
import co.prirara.lulo.type.SexEnum
import co.prirara.lulo.type.UpdateProfileMutationInput
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

class UpdateProfileUseCase @Inject constructor(
    private val luloApi: LuloApi,
    private val luloApiHeaders: LuloApiHeaders,
    private val appDb: AppDb
) {
    /**
     * firstName, birthDate and sex use Input.fromNullable, so a null birthDate is sent as an
     * explicit null. ownWords uses Input.optional, so a null ownWords leaves the field out of the
     * request.
     */
    operator fun invoke(
        firstName: String,
        birthDate: String?,
        sex: SexEnum,
        ownWords: String?
    ): Flow<RequestStatusGraphQL<Response<UpdateProfileMutation.Data>>> = flow {
        emit(RequestStatusGraphQL.Loading)

        val response = luloApi.updateProfile(
            luloApiHeaders.get(),
            UpdateProfileMutation(
                UpdateProfileMutationInput(
                    firstName = Input.fromNullable(firstName),
                    birthdate = Input.fromNullable(birthDate),
                    sex = Input.fromNullable(sex),
                    ownWords = Input.optional(ownWords)
                )
            ).composeRequestBody().toRequestBody()
        )

        // The database is written before the response is emitted, so a collector that gets Success
        // already sees the stored profile. If handleResponse throws, the Success is never emitted
        // and the flow ends with that exception.
        if (response is RequestStatusGraphQL.Success) {
            // save profile, photos, stories & gifts to db
            handleResponse(response.response)
        }

        emit(response)
    }

    /**
     * Only lookingFor is given here. The other mutation fields keep the input's defaults.
     */
    fun updateLookingFor(lookingFor: SexEnum): Flow<RequestStatusGraphQL<Response<UpdateProfileMutation.Data>>> = flow {
        emit(RequestStatusGraphQL.Loading)

        val response = luloApi.updateProfile(
            luloApiHeaders.get(),
            UpdateProfileMutation(
                UpdateProfileMutationInput(
                    lookingFor = Input.fromNullable(lookingFor)
                )
            ).composeRequestBody().toRequestBody()
        )

        if (response is RequestStatusGraphQL.Success) {
            // save profile, photos, stories & gifts to db
            handleResponse(response.response)
        }

        emit(response)
    }

    private suspend fun handleResponse(response: Response<UpdateProfileMutation.Data>) {
        // Each !! throws NullPointerException if that part of the payload is null. This stops
        // handleResponse before any database write.
        val profile = response.data!!.updateProfile!!.viewer!!.profile!!

        // store coins in crashlytics
        Firebase.crashlytics.setCustomKey("coins", profile.coins)

        // map profile to entity
        val myProfileEntity = UserProfileMapper.INSTANCE.updateProfileDtoToMyProfile(
            profile
        )

        // map photos to list of entities
        val photoEntities = PhotoMapper.INSTANCE.updateProfileDtosToPhotos(
            myProfileEntity.id,
            profile.photos!!.edges!!
        )

        // map stories to list of entities
        val storyEntities = StoryMapper.INSTANCE.storyDtosToStories(
            myProfileEntity.id,
            profile.stories
        )

        // map gifts to list of entities
        val giftEntities = GiftMapper.INSTANCE.updateProfileDtosToGifts(
            myProfileEntity.id,
            profile.gifts!!
        )

        // Stories are cleared for this user before the insert, so stories missing from the
        // response do not remain. Photos and gifts are only added, with no delete first.
        appDb.withTransaction {
            // add profile to db
            appDb.myProfileDao().addProfile(myProfileEntity)
            // add photos to db
            appDb.photoDao().addPhotos(photoEntities)
            // delete this user's stored stories from db
            appDb.storyDao().deleteStoriesByUserId(myProfileEntity.id)
            // add new stories to db
            appDb.storyDao().addStories(storyEntities)
            // add gifts to db
            appDb.myGiftDao().addGifts(giftEntities)
        }
    }
}
