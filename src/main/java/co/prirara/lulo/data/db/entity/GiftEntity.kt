/*
 * Room table of gift definitions keyed by a string id, each with an image URL, a message, a coins
 * value and a GiftTypeEnum.
 */
package co.prirara.lulo.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import co.prirara.lulo.type.GiftTypeEnum

@Entity
data class GiftEntity(
    @PrimaryKey()
    val id: String,
    val imgUrl: String,
    val message: String,
    val type: GiftTypeEnum,
    val coins: Int,
)
