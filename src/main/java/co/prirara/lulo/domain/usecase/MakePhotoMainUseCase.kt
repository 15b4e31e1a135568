/*
 * Makes one photo the main one on the server, then mirrors that in Room. invoke emits Loading,
 * posts the mutation, and moves the local flag through photoDao when the reply allows it. It emits
 * the result last, so a collector that sees Success finds the flag already moved.
 */
package co.prirara.lulo.domain.usecase

import co.prirara.lulo.MakePhotoMainMutation
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.type.MakePhotoMainMutationInput
import com.apollographql.apollo.api.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody.Companion.toRequestBody

class MakePhotoMainUseCase @Inject constructor(
    private val luloApi: LuloApi,
    private val luloApiHeaders: LuloApiHeaders,
    private val appDb: AppDb,
) {
    operator fun invoke(photoId: String): Flow<RequestStatusGraphQL<Response<MakePhotoMainMutation.Data>>> = flow {
        emit(RequestStatusGraphQL.Loading)
        val body = MakePhotoMainMutation(MakePhotoMainMutationInput(photoId)).composeRequestBody().toRequestBody()
        val result = luloApi.makePhotoMain(luloApiHeaders.get(), body)
        // The local main flag moves only when the server reported no error for it.
        if (result is RequestStatusGraphQL.Success && result.response.data?.makePhotoMain?.errors.isNullOrEmpty()) {
            // A Success whose data or payload is null also counts as error-free here, so the flag
            // moves in that case too.
            appDb.photoDao().makeMainPhoto(photoId)
        }
        emit(result)
    }
}
