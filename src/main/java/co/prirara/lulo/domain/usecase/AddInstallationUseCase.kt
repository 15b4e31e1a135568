package co.prirara.lulo.domain.usecase

import co.prirara.lulo.AddInstallationMutation
import co.prirara.lulo.App
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.presentation.datastore.globalDataStore
import co.prirara.lulo.type.AddInstallationMutationInput
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Registers this device's push token with the backend. The installation id is made once and kept
 * in the global settings, so a new token replaces the old one for the same installation.
 */
class AddInstallationUseCase @Inject constructor(
    private val luloApiHeaders: LuloApiHeaders,
    private val luloApi: LuloApi,
) {
    operator fun invoke(token: String): Flow<RequestStatusGraphQL<Response<AddInstallationMutation.Data>>> = flow {
        emit(RequestStatusGraphQL.Loading)
        // updateData is an atomic read-modify-write, so concurrent calls cannot store two
        // different ids.
        val settings = App.instance().globalDataStore.updateData {
            // An empty id means none has been stored yet. Otherwise the stored settings are
            // returned as they are, keeping the existing id.
            if (it.installationId.isEmpty()) it.toBuilder().setInstallationId(UUID.randomUUID().toString()).build() else it
        }
        val body = AddInstallationMutation(
            AddInstallationMutationInput(
                installationId = settings.installationId,
                deviceToken = Input.fromNullable(token)
            )
        ).composeRequestBody().toRequestBody()
        // A failure in the settings update or the request propagates from the flow after Loading.
        // In that case nothing else is emitted.
        emit(luloApi.addInstallation(luloApiHeaders.get(), body))
    }
}
