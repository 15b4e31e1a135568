package co.prirara.lulo.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Key defaults to 0, so callers must supply distinct ids or REPLACE-style inserts collide.
 */
@Entity
data class ChatEntity(
    @PrimaryKey()
    val id: Long = 0,
    val interlocutorId: String,
    val unreadCount: Int = 0
)
