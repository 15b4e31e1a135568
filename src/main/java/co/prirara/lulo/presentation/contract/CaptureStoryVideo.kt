package co.prirara.lulo.presentation.contract

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Records a story with the camera app into the given Uri. The result tells whether a video was
 * saved there.
 */
class CaptureStoryVideo : ActivityResultContract<Uri, Boolean>() {

    /**
     * The standard contract builds the capture intent and parses its result.
     */
    private val captureVideo = ActivityResultContracts.CaptureVideo()

    /**
     * The camera app may ignore the duration limit. The write grant lets it save into the given
     * Uri.
     */
    override fun createIntent(context: Context, input: Uri): Intent =
        captureVideo.createIntent(context, input)
            .putExtra(MediaStore.EXTRA_DURATION_LIMIT, MAX_DURATION_SECONDS)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

    /**
     * True only for RESULT_OK, so a cancelled capture gives false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        captureVideo.parseResult(resultCode, intent)

    private companion object {
        // Stories are short clips.
        const val MAX_DURATION_SECONDS = 15
    }
}
