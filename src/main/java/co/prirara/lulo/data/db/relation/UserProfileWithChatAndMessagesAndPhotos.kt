package co.prirara.lulo.data.db.relation

import androidx.room.Embedded
import androidx.room.Relation
import co.prirara.lulo.data.db.entity.PhotoEntity
import co.prirara.lulo.data.db.entity.UserProfileEntity

/**
 * Embedding with the chat_ prefix means the query must return chat columns aliased with chat_
 * before their names.
 */
data class UserProfileWithChatAndMessagesAndPhotos(
  @Embedded val userProfileEntity: UserProfileEntity,

  @Relation(parentColumn = "id", entityColumn = "userProfileId", entity = PhotoEntity::class)
  val photos: List<PhotoEntity>?,

  @Embedded(prefix = "chat_") val chatWithMessages: ChatWithMessages)
