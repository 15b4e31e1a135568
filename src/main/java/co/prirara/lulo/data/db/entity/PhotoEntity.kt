package co.prirara.lulo.data.db.entity

/**
 * Each photo carries both a preview and a full-size URL.
 */
data class PhotoEntity(
    val id: String,
    val userId: String,
    val isMain: Boolean,
    val previewUrl: String,
    val bigUrl: String
)
