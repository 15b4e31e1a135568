/*
 * Fetches app configuration through a raw GraphQL post and caches its gifts locally. The Flow
 * emits Loading and then the API status. On Success, the gifts are written to the database before
 * that status is emitted, so collectors that see Success can read them from the gift DAO.
 */
package co.prirara.lulo.domain.usecase

import co.prirara.lulo.GetAppConfigQuery
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.domain.mapper.GiftMapper

import com.apollographql.apollo.api.Response

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.RequestBody.Companion.toRequestBody

class GetAppConfigUseCase @Inject constructor(
    private val luloApi: LuloApi,
    private val headers: LuloApiHeaders,
    private val appDb: AppDb
) {

    operator fun invoke(): Flow<RequestStatusGraphQL<Response<GetAppConfigQuery.Data>>> = flow {

        emit(RequestStatusGraphQL.Loading)

        val query = GetAppConfigQuery()

        val data = query.composeRequestBody().toRequestBody()

        val response = luloApi.getAppConfig(headers.get(), data)

        if (response is RequestStatusGraphQL.Success) {
            handleResponse(response.response)
        }

        emit(response)

    }

    private suspend fun handleResponse(response: Response<GetAppConfigQuery.Data>) {

        // A null at data, viewer, appConfig or gifts throws here, which ends the flow before
        // Success is emitted.
        val gifts = GiftMapper.INSTANCE.giftDtosToGifts(response.data!!.viewer!!.appConfig!!.gifts!!)

        appDb.giftDao().addGifts(gifts)

    }

}
