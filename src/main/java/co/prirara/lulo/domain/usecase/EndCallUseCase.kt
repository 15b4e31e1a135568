package co.prirara.lulo.domain.usecase

import co.prirara.lulo.EndCallMutation
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatus
import co.prirara.lulo.data.api.dto.EndCallResponse
import co.prirara.lulo.type.EndCallInput

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Ends one call on the server, so that both sides are free for the next call, and emits its
 * request status as a cold flow; nothing is sent until the flow is collected.
 */
class EndCallUseCase @Inject constructor(
    private val luloApiHeaders: LuloApiHeaders,
    private val luloApi: LuloApi
) {

    operator fun invoke(callId: String): Flow<RequestStatus<EndCallResponse>> = flow {
        // Loading is emitted first. The request and the emission of its result happen only when
        // this flow is collected, and again on each new collection.
        emit(RequestStatus.Loading())
        val body = EndCallMutation(EndCallInput(callId), callId).composeRequestBody().toRequestBody()
        emit(luloApi.endCall(luloApiHeaders.get(), body))
    }
}
