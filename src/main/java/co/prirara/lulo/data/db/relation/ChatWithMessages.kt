/*
 * Room result that pairs a chat row with every message whose chatId equals the chat's id.
 */
package co.prirara.lulo.data.db.relation

import androidx.room.Embedded
import androidx.room.Relation
import co.prirara.lulo.data.db.entity.ChatEntity
import co.prirara.lulo.data.db.entity.ChatMessageEntity

/**
 * A chat with no messages yields an empty list.
 */
data class ChatWithMessages(
  @Embedded val chat: ChatEntity,

  @Relation(entity = ChatMessageEntity::class, parentColumn = "id", entityColumn = "chatId")
  var messages: List<ChatMessageEntity>)
