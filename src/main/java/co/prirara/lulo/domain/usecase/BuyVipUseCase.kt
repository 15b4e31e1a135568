/*
 * Sends a VIP purchase to the backend as a GraphQL mutation and, if it succeeds, stores the
 * returned profile in the local Room database. `invoke` returns a cold flow. It emits Loading,
 * calls the API, and finally emits the API result. For a Success result, `handleResponse` runs
 * before that emit, so collectors see Success only after the database write has finished.
 */
package co.prirara.lulo.domain.usecase

import androidx.room.withTransaction

import co.prirara.lulo.BuyVipMutation
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.domain.mapper.GiftMapper
import co.prirara.lulo.domain.mapper.PhotoMapper
import co.prirara.lulo.domain.mapper.StoryMapper
import co.prirara.lulo.domain.mapper.UserProfileMapper
import co.prirara.lulo.type.BuyVipMutationInput

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.RequestBody.Companion.toRequestBody

import javax.inject.Inject

class BuyVipUseCase @Inject constructor(
    private val luloApi: LuloApi,
    private val luloApiHeaders: LuloApiHeaders,
    private val appDb: AppDb
) {
    operator fun invoke(
        purchaseToken: String,
        orderId: String,
        productId: String
    ): Flow<RequestStatusGraphQL<Response<BuyVipMutation.Data>>> = flow {
        emit(RequestStatusGraphQL.Loading)
        // The headers are fetched fresh on every collection of the flow. The three purchase fields
        // are wrapped as nullable inputs and serialized into the mutation's request body.
        val body = luloApiHeaders.get().let { portableHeaders ->
            BuyVipMutation(
                BuyVipMutationInput(
                    purchaseToken = Input.fromNullable(purchaseToken),
                    productId = Input.fromNullable(productId),
                    orderId = Input.fromNullable(orderId)
                )
            ).composeRequestBody()
                .toRequestBody()
                .let { body ->
                    luloApi.buyVip(portableHeaders, body)
                }

        }
        // Only a Success result is persisted. Any other status from the API is emitted unchanged,
        // with no database change.
        if (body is RequestStatusGraphQL.Success) {
            handleResponse(body.response)
        }
        emit(body)
    }

    private suspend fun handleResponse(response: Response<BuyVipMutation.Data>) {
        // If any link in this chain is null, a NullPointerException escapes the flow and no result
        // is emitted.
        response.data!!.buyVip!!.viewer!!.profile!!.let { profile ->
            Firebase.crashlytics.setCustomKey("coins", profile.coins)
            UserProfileMapper.INSTANCE.buyVipDtoToMyProfile(profile).let { myProfile ->
                PhotoMapper.INSTANCE
                    .buyVipDtosToPhotos(myProfile.id, profile.photos!!.edges!!)
                    .let { photos ->
                        StoryMapper.INSTANCE.storyDtosToStories(myProfile.id, profile.stories)
                            .let { stories ->
                                GiftMapper.INSTANCE
                                    .buyVipDtosToGifts(myProfile.id, profile.gifts!!)
                                    .let { gifts ->
                                        appDb.withTransaction {
                                            // All four writes share one transaction, so the
                                            // profile, photos, stories and gifts are stored
                                            // together or not at all.
                                            appDb.myProfileDao().addProfile(myProfile)
                                            appDb.photoDao().addPhotos(photos)
                                            // Existing stories for this user are cleared before
                                            // the insert, so stories missing from the response
                                            // disappear locally. Photos and gifts are only added.
                                            appDb.storyDao().deleteStoriesByUserId(myProfile.id)
                                            appDb.storyDao().addStories(stories)
                                            appDb.myGiftDao().addGifts(gifts)
                                        }
                                    }
                            }
                    }

            }
        }
    }
}
