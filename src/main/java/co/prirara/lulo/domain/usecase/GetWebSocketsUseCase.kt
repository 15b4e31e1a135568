/*
 * Requests the socket details for one connection id and hands the reply straight through. The flow
 * emits Loading and then the API's result exactly as returned, so callers check for Success and
 * for missing data themselves.
 */
package co.prirara.lulo.domain.usecase

import co.prirara.lulo.GetWebSocketsQuery
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatusGraphQL
import com.apollographql.apollo.api.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Fetches the socket credentials for one socket connection id; nothing is stored.
 */
class GetWebSocketsUseCase @Inject constructor(
    private val luloApi: LuloApi,
    private val luloApiHeaders: LuloApiHeaders,
) {
    operator fun invoke(connectionId: String): Flow<RequestStatusGraphQL<Response<GetWebSocketsQuery.Data>>> = flow {
        emit(RequestStatusGraphQL.Loading)
        val body = GetWebSocketsQuery(connectionId).composeRequestBody().toRequestBody()
        emit(luloApi.getWebSockets(luloApiHeaders.get(), body))
    }
}
