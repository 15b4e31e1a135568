/*
 * Room table tracking one video upload for a user, with the same columns as the photo upload
 * table.
 */
package co.prirara.lulo.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UploadVideoEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Long = 0,

    @ColumnInfo(name = "userId")
    val userId: String,

    @ColumnInfo(name = "uri")
    val uri: String,

    @ColumnInfo(name = "progress")
    val progress: Float = 0.0F,

    @ColumnInfo(name = "is_failed")
    val isFailed: Boolean = false
)
