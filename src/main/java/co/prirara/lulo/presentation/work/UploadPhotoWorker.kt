/*
 * Uploads one photo as a WorkManager job. It reads the user id and URI from the input data and
 * grants read access to that URI. Then it collects the use case's status flow, publishing each
 * Loading status as UPLOAD_PROGRESS. It revokes the grant when the flow ends.
 */
package co.prirara.lulo.presentation.work

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import co.prirara.lulo.data.api.RequestStatus
import co.prirara.lulo.domain.usecase.UploadPhotoUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.collect

/**
 * WorkManager supplies Context and WorkerParameters through assisted injection; the use case comes
 * from the dependency graph.
 */
class UploadPhotoWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted private val workerParameters: WorkerParameters,
    private val uploadPhotoUseCase: UploadPhotoUseCase
) : CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result {

        val userId = workerParameters.inputData.getString("USER_ID")!!
        val uri = Uri.parse(workerParameters.inputData.getString("URI"))

        //Grant temporary read permission to URI
        val flag = Intent.FLAG_GRANT_READ_URI_PERMISSION
        context.grantUriPermission(
            "co.prirara.lulo",
            uri,
            flag
        )

        var result: Result? = null
        // collect returns only when the flow completes, so a later status overwrites an earlier
        // result: Success gives success and any other non-Loading status gives failure.
        uploadPhotoUseCase(userId, uri).collect { requestStatus ->

            when (requestStatus) {
                is RequestStatus.Loading -> {
                    val progress = Data.Builder()
                        .put("UPLOAD_PROGRESS", requestStatus.progress)
                        .build()
                    setProgress(progress)
                }
                is RequestStatus.Success -> {
                    result = Result.success()
                }
                else -> result = Result.failure()
            }
        }

        //Revoke uri read permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.revokeUriPermission(
                "co.prirara.lulo",
                uri,
                flag
            )
        }
        return result!!
    }
}
