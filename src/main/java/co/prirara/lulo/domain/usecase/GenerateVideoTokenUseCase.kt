/*
 * Runs the video-token GraphQL mutation for one recipient as a cold Flow. It emits Loading, builds
 * the mutation body, posts it through LuloApi with the current headers and emits whatever status
 * that call returns.
 */
package co.prirara.lulo.domain.usecase

import co.prirara.lulo.GenerateVideoTokenMutation
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.type.GenerateVideoTokenMutationInput

import com.apollographql.apollo.api.Response

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.RequestBody.Companion.toRequestBody

class GenerateVideoTokenUseCase @Inject constructor(
    private val luloApiHeaders: LuloApiHeaders,
    private val luloApi: LuloApi
) {

    operator fun invoke(recipientId: String): Flow<RequestStatusGraphQL<Response<GenerateVideoTokenMutation.Data>>> =
        flow {

            emit(RequestStatusGraphQL.Loading)

            val mutation = GenerateVideoTokenMutation(GenerateVideoTokenMutationInput(recipientId))

            // composeRequestBody yields the GraphQL request JSON, which is wrapped as an OkHttp
            // body for the raw API call.
            val data = mutation.composeRequestBody().toRequestBody()

            val response = luloApi.generateVideoToken(
                headers = luloApiHeaders.get(),
                data
            )

            emit(response)

        }

}
