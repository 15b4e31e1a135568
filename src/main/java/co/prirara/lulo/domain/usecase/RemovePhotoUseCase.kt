package co.prirara.lulo.domain.usecase

import co.prirara.lulo.RemovePhotoMutation
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.type.RemovePhotoMutationInput
import com.apollographql.apollo.api.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Deletes a photo on the server, then from Room, and then refetches the profile.
 */
class RemovePhotoUseCase @Inject constructor(
    private val luloApi: LuloApi,
    private val luloApiHeaders: LuloApiHeaders,
    private val appDb: AppDb,
    private val getMyProfileUseCase: GetMyProfileUseCase,
) {
    /**
     * Emits Loading, then the result only after the profile refetch ends. A Success with null data
     * or a null removePhoto counts as error-free.
     */
    operator fun invoke(photoId: String): Flow<RequestStatusGraphQL<Response<RemovePhotoMutation.Data>>> = flow {
        emit(RequestStatusGraphQL.Loading)
        val body = RemovePhotoMutation(RemovePhotoMutationInput(photoId)).composeRequestBody().toRequestBody()
        val result = luloApi.removePhoto(luloApiHeaders.get(), body)
        // The local photo goes only when the server reported no error for it.
        if (result is RequestStatusGraphQL.Success && result.response.data?.removePhoto?.errors.isNullOrEmpty()) {
            // The photo row goes first, then the refetch. collect() drops the refetch's own
            // emissions, so callers see only this flow's result.
            appDb.photoDao().removePhotoById(photoId)
            // The server makes another photo main when the main one goes: Room takes the photos as
            // the server now has them.
            getMyProfileUseCase.fetch().collect()
        }
        emit(result)
    }
}
