package co.prirara.lulo.data.db.relation

import androidx.room.Embedded
import androidx.room.Relation
import co.prirara.lulo.data.db.entity.ChatEntity
import co.prirara.lulo.data.db.entity.PhotoEntity
import co.prirara.lulo.data.db.entity.UserProfileEntity

/**
 * The chat with this user, with its messages, is matched by the chat's userId.
 */
data class UserProfileWithChatAndMessagesAndPhotos(
  @Embedded val userProfileEntity: UserProfileEntity,

  @Relation(parentColumn = "id", entityColumn = "userId", entity = PhotoEntity::class)
  val photos: List<PhotoEntity>?,

  @Relation(parentColumn = "id", entityColumn = "userId", entity = ChatEntity::class)
  val chatWithMessages: ChatWithMessages)
