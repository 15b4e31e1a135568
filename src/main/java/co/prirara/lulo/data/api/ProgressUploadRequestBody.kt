/*
 * Bridges an Android content Uri to OkHttp's RequestBody. The length comes from an asset file
 * descriptor, and writeTo copies the input stream to the sink in 8192-byte chunks, calling
 * onProgress after each chunk.
 */
package co.prirara.lulo.data.api

import android.net.Uri
import co.prirara.lulo.App
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * Streams the content behind uri as the request body and reports the share written so far, from
 * 0 to 1, after each chunk.
 */
class ProgressUploadRequestBody(
    private val contentType: MediaType,
    private val uri: Uri,
    private val onProgress: (Float) -> Unit
) : RequestBody() {

    private val contentResolver = App.instance().contentResolver

    override fun contentType() = contentType

    /**
     * Opens a descriptor just to read its length; if the resolver returns no descriptor, the
     * result is -1.
     */
    override fun contentLength(): Long =
        contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L

    override fun writeTo(sink: BufferedSink) {
        // The length is read once, before the loop, and is not re-queried per chunk.
        val length = contentLength()
        val buffer = ByteArray(8192)
        var written = 0L
        contentResolver.openInputStream(uri)!!.use { input ->
            var read = input.read(buffer)
            while (read != -1) {
                sink.write(buffer, 0, read)
                written += read
                // Progress is skipped when the length is unknown or zero; for example, 4096 of
                // 16384 bytes reports 0.25.
                if (length > 0) onProgress(written.toFloat() / length)
                read = input.read(buffer)
            }
        }
    }
}
