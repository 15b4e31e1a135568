/*
 * Carries an uploaded photo's id plus its large and small image URLs.
 */
package co.prirara.lulo.data.api.dto

data class UploadPhotoResponse(
    val bigUrl: String,
    val photoId: String,
    val smallUrl: String
)
