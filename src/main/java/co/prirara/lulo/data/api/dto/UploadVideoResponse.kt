package co.prirara.lulo.data.api.dto

/**
 * Result of one video upload: the URL the story is stored under.
 */
data class UploadVideoResponse(
    val url: String
)
