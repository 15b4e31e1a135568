package co.prirara.lulo.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key allows one row per profile and type, so adding the same pair again conflicts
 * with the existing row.
 */
@Entity(primaryKeys = ["userId", "typeId"])
data class UserProfileTypeCrossRef(
  @ColumnInfo(name = "userId")
  val userProfileId: String,
  val typeId: String,

  // indicates creation time of a target user's type
  val createdAt: Long = System.currentTimeMillis())
