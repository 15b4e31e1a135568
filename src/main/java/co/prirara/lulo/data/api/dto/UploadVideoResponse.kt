package co.prirara.lulo.data.api.dto

/**
 * Result of one video upload: the URL the video is served from.
 */
data class UploadVideoResponse(
    val url: String
)
