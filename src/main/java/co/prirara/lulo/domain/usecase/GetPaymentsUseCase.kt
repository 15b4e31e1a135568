/*
 * Keeps a local list of payments: invoke streams the rows of the payment table, and fetch runs the
 * payments GraphQL query, saves the returned payments on success, then emits the result. Because
 * saving finishes before Success is emitted, collectors of invoke already hold the new rows when
 * the status arrives.
 */
package co.prirara.lulo.domain.usecase

import co.prirara.lulo.App
import co.prirara.lulo.GetPaymentsQuery
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.data.db.entity.PaymentEntity
import co.prirara.lulo.presentation.datastore.getGlobalDataStore
import com.apollographql.apollo.api.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody.Companion.toRequestBody

class GetPaymentsUseCase @Inject constructor(
    private val luloApi: LuloApi,
    private val luloApiHeaders: LuloApiHeaders,
    private val appDb: AppDb,
) {

    operator fun invoke(): Flow<List<PaymentEntity>> = appDb.paymentDao().getPayments()

    fun fetch(): Flow<RequestStatusGraphQL<Response<GetPaymentsQuery.Data>>> = flow {
        emit(RequestStatusGraphQL.Loading)

        val headers = luloApiHeaders.get()
        val body = GetPaymentsQuery().composeRequestBody().toRequestBody()
        val operationResponse = luloApi.getPayments(headers, body)

        if (operationResponse is RequestStatusGraphQL.Success) handleResponse(operationResponse.response)

        emit(operationResponse)
    }

    private suspend fun handleResponse(response: Response<GetPaymentsQuery.Data>) {
        // The query names no agent: the rows are kept under the signed-in profile that fetched them.
        val agentId = App.instance().getGlobalDataStore().data.first().currentProfileId
        // A null anywhere along the path gives an empty list instead of failing. Null edges and
        // edges without a node are skipped.
        val nodes = response.data?.viewer?.profile?.payments?.edges.orEmpty().mapNotNull { it?.node }
        // Missing fields get defaults: a null dt becomes 0L and the text fields become empty
        // strings. The id, userId and transactionId are passed through as returned.
        appDb.paymentDao().addPayments(nodes.map { node ->
            PaymentEntity(
                id = node.id,
                agentId = agentId,
                userId = node.userId,
                dt = node.dt?.toLong() ?: 0L,
                amount = node.amount.orEmpty(),
                paymentMethod = node.paymentMethod.orEmpty(),
                status = node.status.orEmpty(),
                transactionId = node.transactionId,
                weekDesc = node.weekDesc.orEmpty(),
                weekPeriod = node.weekPeriod.orEmpty(),
            )
        })
    }

}
