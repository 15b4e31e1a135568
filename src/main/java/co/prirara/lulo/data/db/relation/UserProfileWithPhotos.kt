/*
 * Room result that pairs a user profile with the photos whose userId equals its id; call results
 * use it for both caller and recipient.
 */
package co.prirara.lulo.data.db.relation

import androidx.room.Embedded
import androidx.room.Relation
import co.prirara.lulo.data.db.entity.PhotoEntity
import co.prirara.lulo.data.db.entity.UserProfileEntity

data class UserProfileWithPhotos(
  @Embedded val profile: UserProfileEntity,

  @Relation(entity = PhotoEntity::class, parentColumn = "id", entityColumn = "userId")
  val photos: List<PhotoEntity>?)
