/*
 * Room result that attaches to an owned gift the catalogue GiftEntity whose id equals its giftId.
 */
package co.prirara.lulo.data.db.relation

import androidx.room.Embedded
import androidx.room.Relation
import co.prirara.lulo.data.db.entity.GiftEntity
import co.prirara.lulo.data.db.entity.MyGiftEntity

data class MyGiftWithDescription(
  @Embedded val gift: MyGiftEntity,

  @Relation(entity = GiftEntity::class, parentColumn = "giftId", entityColumn = "id")
  val description: GiftEntity)
