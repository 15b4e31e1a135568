/*
 * Sends the purchase token, order id and product sku as a GraphQL mutation. On Success it maps the
 * viewer profile from the raw Apollo Response into Room entities. It stores them in one
 * transaction before emitting the result. Loading is emitted first, and nothing is sent until the
 * flow is collected.
 */
package co.prirara.lulo.domain.usecase

import androidx.room.withTransaction
import co.prirara.lulo.BuyCoinsMutation
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.domain.mapper.GiftMapper
import co.prirara.lulo.domain.mapper.PhotoMapper
import co.prirara.lulo.domain.mapper.StoryMapper
import co.prirara.lulo.domain.mapper.UserProfileMapper
import co.prirara.lulo.type.BuyCoinsMutationInput
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Hands a consumed coin purchase to the backend, which credits the coins; the returned profile
 * replaces the stored one before Success is emitted.
 */
class BuyCoinsUseCase @Inject constructor(
    private val luloApi: LuloApi,
    private val luloApiHeaders: LuloApiHeaders,
    private val appDb: AppDb
) {
    operator fun invoke(
        purchaseToken: String,
        orderId: String,
        sku: String
    ): Flow<RequestStatusGraphQL<Response<BuyCoinsMutation.Data>>> = flow {
        emit(RequestStatusGraphQL.Loading)
        // The sku argument is sent as productId; all three values are non-null Strings, so
        // Input.fromNullable always marks them present.
        val body = BuyCoinsMutation(
            BuyCoinsMutationInput(
                purchaseToken = Input.fromNullable(purchaseToken),
                productId = Input.fromNullable(sku),
                orderId = Input.fromNullable(orderId)
            )
        ).composeRequestBody().toRequestBody()
        val result = luloApi.buyCoins(luloApiHeaders.get(), body)
        if (result is RequestStatusGraphQL.Success) {
            handleResponse(result.response)
        }
        emit(result)
    }

    private suspend fun handleResponse(response: Response<BuyCoinsMutation.Data>) {
        // Each !! throws NullPointerException if the server omits that level, which ends the flow
        // with that exception instead of emitting Success and leaves the database untouched.
        val profile = response.data!!.buyCoins!!.viewer!!.profile!!
        Firebase.crashlytics.setCustomKey("coins", profile.coins)
        val myProfile = UserProfileMapper.INSTANCE.buyCoinsDtoToMyProfile(profile)
        val photos = PhotoMapper.INSTANCE.buyCoinsDtosToPhotos(myProfile.id, profile.photos!!.edges!!)
        val stories = StoryMapper.INSTANCE.storyDtosToStories(myProfile.id, profile.stories)
        val gifts = GiftMapper.INSTANCE.buyCoinsDtosToGifts(myProfile.id, profile.gifts!!)
        appDb.withTransaction {
            appDb.myProfileDao().addProfile(myProfile)
            appDb.photoDao().addPhotos(photos)
            // Stories for this user are removed before the new ones are inserted, so a story
            // missing from the response is gone afterwards; photos and gifts are only added.
            appDb.storyDao().deleteStoriesByUserId(myProfile.id)
            appDb.storyDao().addStories(stories)
            appDb.myGiftDao().addGifts(gifts)
        }
    }
}
