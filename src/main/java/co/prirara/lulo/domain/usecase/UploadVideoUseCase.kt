/*
 * Uploads a video from a content URI as a multipart form and reports its state as a flow, while
 * keeping a database row for the upload in step. A pending row is saved before any network work,
 * and byte progress from the request body is forwarded as Loading values. The API's final status
 * then decides the database change: swap the row for a story, save progress, or mark it failed.
 * That status is sent to the collector last.
 */
package co.prirara.lulo.domain.usecase

import android.net.Uri
import androidx.room.withTransaction
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.ProgressUploadRequestBody
import co.prirara.lulo.data.api.RequestStatus
import co.prirara.lulo.data.api.dto.UploadVideoResponse
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.data.db.entity.UploadVideoEntity
import co.prirara.lulo.domain.mapper.StoryMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody

class UploadVideoUseCase @Inject constructor(
    private val luloApi: LuloApi,
    private val luloApiHeaders: LuloApiHeaders,
    private val appDb: AppDb,
) {
    suspend operator fun invoke(
        userId: String,
        contentUri: Uri,
    ): Flow<RequestStatus<UploadVideoResponse>> = channelFlow {
        val uploadVideo = UploadVideoEntity(userId = userId, uri = contentUri.toString())
        appDb.uploadVideoDao().upsert(uploadVideo)
        // Collectors get a start value at 0 before any bytes are sent.
        send(RequestStatus.Loading(0f))
        // The multipart body supplies its own content type
        val headers = luloApiHeaders.get().toMutableMap()
        headers.remove("Content-Type")
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file",
                "video.mp4",
                ProgressUploadRequestBody(
                    "video/mp4".toMediaType(),
                    contentUri
                ) { progress ->
                    CoroutineScope(coroutineContext).launch {
                        // send suspends, so the plain progress callback launches a coroutine in
                        // the flow's context to call it.
                        send(RequestStatus.Loading(progress))
                    }
                }
            ).build()
        val status = luloApi.uploadVideo(headers, requestBody)
        when (status) {
            is RequestStatus.Success -> {
                // Deleting the pending row and adding the story in one transaction commits both
                // together or neither.
                appDb.withTransaction {
                    appDb.uploadVideoDao().deleteUploadVideo(uploadVideo.id)
                    val story = StoryMapper.INSTANCE.storyDtoToStory(userId, status.data.url)
                    appDb.storyDao().addStory(story)
                }
            }

            is RequestStatus.Loading -> {
                // Upsert on the same entity id overwrites the existing row instead of adding a
                // second one.
                appDb.uploadVideoDao().upsert(uploadVideo.copy(progress = status.progress))
            }

            is RequestStatus.Failed<UploadVideoResponse> -> {
                // The row stays in the database, flagged as failed.
                appDb.uploadVideoDao().upsert(uploadVideo.copy(isFailed = true))
            }
        }
        // This is sent only after the database write for that status has finished.
        send(status)
    }
}
