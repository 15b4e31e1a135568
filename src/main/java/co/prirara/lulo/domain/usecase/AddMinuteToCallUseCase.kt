/*
 * Emits Loading, then posts the mutation built from whichever arguments are non-null. On Success
 * it writes the returned profile and its photos, stories and gifts into Room, and only then emits
 * the result. Because handleResponse runs before emit, anything reading the database sees the new
 * coin count no later than the Success value arrives.
 */
package co.prirara.lulo.domain.usecase

import androidx.room.withTransaction
import co.prirara.lulo.AddMinuteToCallMutation
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.api.dto.AddMinuteToCallResponse
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.domain.mapper.GiftMapper
import co.prirara.lulo.domain.mapper.PhotoMapper
import co.prirara.lulo.domain.mapper.StoryMapper
import co.prirara.lulo.domain.mapper.UserProfileMapper
import co.prirara.lulo.type.AddMinuteToCallMutationInput
import com.apollographql.apollo.api.Input
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Pays one more minute of a call: a real call sends its callId, a fake or random call sends caller,
 * recipient and cost. The returned profile, with its new coin count, replaces the stored one.
 */
class AddMinuteToCallUseCase @Inject constructor(
    private val luloApiHeaders: LuloApiHeaders,
    private val luloApi: LuloApi,
    private val appDb: AppDb
) {
    operator fun invoke(
        callId: String?,
        callerId: String?,
        recipientId: String?,
        cost: Int?
    ): Flow<RequestStatusGraphQL<AddMinuteToCallResponse>> = flow {
        emit(RequestStatusGraphQL.Loading)
        // Input.optional marks a null argument as absent rather than sending an explicit null, so
        // the request carries only the fields that apply to the kind of call.
        val body = AddMinuteToCallMutation(
            AddMinuteToCallMutationInput(
                callId = Input.optional(callId),
                callerId = Input.optional(callerId),
                recipientId = Input.optional(recipientId),
                cost = Input.optional(cost)
            )
        ).composeRequestBody().toRequestBody()
        val result = luloApi.addMinuteToCall(luloApiHeaders.get(), body)
        if (result is RequestStatusGraphQL.Success) {
            // Failure and any other status skip the database write and are emitted unchanged.
            handleResponse(result.response.data.AddMinuteToCall.viewer.profile)
        }
        emit(result)
    }

    private suspend fun handleResponse(profile: AddMinuteToCallResponse.AddMinuteToCall.Viewer.Profile) {
        Firebase.crashlytics.setCustomKey("coins", profile.coins)
        val myProfile = UserProfileMapper.INSTANCE.addMinuteToCallDtoToMyProfile(profile)
        val photos = PhotoMapper.INSTANCE.addMinuteToCallDtosToPhotos(myProfile.id, profile.photos.edges)
        val stories = StoryMapper.INSTANCE.storyDtosToStories(myProfile.id, profile.stories)
        val gifts = GiftMapper.INSTANCE.addMinuteToCallDtosToGifts(myProfile.id, profile.gifts)
        // One transaction keeps the profile, photos, stories and gifts consistent, and a failure
        // anywhere rolls all writes back. Stories for this user are deleted and then re-added, so
        // stories no longer in the response disappear, whereas photos and gifts are only added.
        appDb.withTransaction {
            appDb.myProfileDao().addProfile(myProfile)
            appDb.photoDao().addPhotos(photos)
            appDb.storyDao().deleteStoriesByUserId(myProfile.id)
            appDb.storyDao().addStories(stories)
            appDb.myGiftDao().addGifts(gifts)
        }
    }
}
