/*
 * Room result that joins a call row with the caller's and the recipient's profiles, each loaded
 * with photos through UserProfileWithPhotos.
 */
package co.prirara.lulo.data.db.relation

import androidx.room.Embedded
import androidx.room.Relation
import co.prirara.lulo.data.db.entity.CallEntity
import co.prirara.lulo.data.db.entity.UserProfileEntity

/**
 * Either side is null when no profile id matches the call's callerId or recipientId.
 */
data class CallWithCallerAndRecipient(
  @Embedded val call: CallEntity,

  @Relation(entity = UserProfileEntity::class,
    parentColumn = "callerId", entityColumn = "id")
  val caller: UserProfileWithPhotos?,

  @Relation(entity = UserProfileEntity::class,
    parentColumn = "recipientId", entityColumn = "id")
  val recipient: UserProfileWithPhotos?)
