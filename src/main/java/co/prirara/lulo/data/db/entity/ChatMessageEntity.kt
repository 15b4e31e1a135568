/*
 * Room table of chat messages, each tied to a chat by its numeric chatId. Type defaults to
 * "default" and viewed to false.
 */
package co.prirara.lulo.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ChatMessageEntity(
    @PrimaryKey()
    val id: String,
    val chatId: Long,
    val senderId: String,
    val type: String? = "default",
    val text: String?,
    val giftId: String?,
    val dt: Long,
    val viewed: Boolean? = false
)
