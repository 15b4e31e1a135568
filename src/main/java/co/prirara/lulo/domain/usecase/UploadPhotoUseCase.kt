/*
 * Records a photo upload locally, posts the image as a multipart form and reports progress through
 * a flow. The pending upload row is upserted first, then Loading(0) is emitted, followed by
 * progress updates from the request body while luloApi.uploadPhoto runs. The status that call
 * returns decides the row's fate: progress is saved, the row becomes a photo row, or the row is
 * flagged as failed. That status is the last value sent.
 */
package co.prirara.lulo.domain.usecase

import android.net.Uri
import androidx.room.withTransaction
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.ProgressUploadRequestBody
import co.prirara.lulo.data.api.RequestStatus
import co.prirara.lulo.data.api.dto.UploadPhotoResponse
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.data.db.entity.UploadPhotoEntity
import co.prirara.lulo.domain.mapper.UploadPhotoMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody

class UploadPhotoUseCase @Inject constructor(
    private val luloApi: LuloApi,
    private val luloApiHeaders: LuloApiHeaders,
    private val appDb: AppDb
) {
    suspend operator fun invoke(
        userId: String,
        contentUri: Uri
    ): Flow<RequestStatus<UploadPhotoResponse>> = channelFlow {
        val uploadPhotoEntity = UploadPhotoEntity(
            userId = userId,
            uri = contentUri.toString()
        )

        // Later copies of this entity keep its id, so the upserts and the delete below act on this
        // same row.
        appDb.uploadPhotoDao().upsert(uploadPhotoEntity)

        send(RequestStatus.Loading(0.00f))

        val headers = luloApiHeaders.get().toMutableMap()

        // The multipart body supplies its own Content-Type
        headers.remove("Content-Type")

        val multipartBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)

        val requestBody = ProgressUploadRequestBody(
            "image/jpeg".toMediaType(),
            contentUri
        ) { progress ->
            CoroutineScope(coroutineContext).launch {
                send(RequestStatus.Loading(progress))
            }
        }

        val requestBodyParts = multipartBodyBuilder.addFormDataPart(
            "file",
            "image.jpg",
            requestBody
        ).build()

        val newRequestStatus = luloApi.uploadPhoto(headers, requestBodyParts)

        if (newRequestStatus is RequestStatus.Loading) {
            // For example, a returned Loading(0.5f) leaves the row stored with progress 0.5.
            appDb.uploadPhotoDao().upsert(uploadPhotoEntity.copy(progress = newRequestStatus.progress))
        } else if (newRequestStatus is RequestStatus.Success) {
            // The pending row is removed and the photo row added together or not at all.
            appDb.withTransaction {
                appDb.uploadPhotoDao().deleteUploadPhoto(uploadPhotoEntity.id)

                val mainPhoto = appDb.photoDao().getMainPhotoByUserId(userId)

                // When the user has no main photo yet, this upload becomes the main one, passed to
                // the mapper as the string "true".
                val isMainPhoto = mainPhoto == null

                val photoEntity = UploadPhotoMapper.INSTANCE.uploadPhotoResponse(
                    userId,
                    isMainPhoto.toString(),
                    newRequestStatus.data
                )

                appDb.photoDao().addPhoto(photoEntity)
            }
        } else if (newRequestStatus is RequestStatus.Failed) {
            appDb.uploadPhotoDao().upsert(uploadPhotoEntity.copy(isFailed = true))
        }

        // Sent after the database writes, so collectors get the final status once local data
        // reflects it.
        send(newRequestStatus)
    }
}
