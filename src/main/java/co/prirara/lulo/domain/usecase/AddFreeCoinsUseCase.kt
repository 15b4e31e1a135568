/*
 * Claims free coins through a GraphQL mutation and exposes the result as a cold Flow that emits
 * Loading and then the API status. On success, before that status is emitted, the new coin balance
 * is set as a Crashlytics custom key. The local profile's coins and freeCoinsUsed are also
 * updated.
 */
package co.prirara.lulo.domain.usecase

import co.prirara.lulo.AddFreeCoinsMutation
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatus
import co.prirara.lulo.data.api.dto.AddFreeCoinsResponse
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.type.AddFreeCoinsMutationInput
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody.Companion.toRequestBody

class AddFreeCoinsUseCase @Inject constructor(
    private val luloApi: LuloApi,
    private val luloApiHeaders: LuloApiHeaders,
    private val appDb: AppDb,
) {
    operator fun invoke(): Flow<RequestStatus<AddFreeCoinsResponse>> = flow {
        emit(RequestStatus.Loading())
        luloApi.addFreeCoins(
            headers = luloApiHeaders.get(),
            requestBody = AddFreeCoinsMutation(
                input = AddFreeCoinsMutationInput()
            ).composeRequestBody().toRequestBody()
        ).apply {
            // The database is updated before Success is emitted, so collectors see the stored
            // profile already in sync.
            if (this is RequestStatus.Success) handleResponse(data)
            emit(this)
        }
    }


    private suspend fun handleResponse(data: AddFreeCoinsResponse) {
        // The profile's id, coins and freeCoinsUsed from the response are used directly.
        data.data.AddFreeCoins.viewer.profile.apply {
            Firebase.crashlytics.setCustomKey("coins", coins)
            appDb.myProfileDao()
                .updateCoins(id, coins, freeCoinsUsed)
        }
    }
}
