package co.prirara.lulo.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Key defaults to 0, which lets SQLite assign the next row id.
 */
@Entity
data class ChatEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "userId")
    val interlocutorId: String,
    val unreadCount: Int = 0
)
