/*
 * Room table that links a user id to a video URL, stored in the column videoUrl.
 */
package co.prirara.lulo.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class StoryEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long = 0,

    @ColumnInfo(name = "userId")
    val userId: String,

    @ColumnInfo(name = "videoUrl")
    val url: String
)
