/*
 * Room table keyed only by the gift id, stored in column giftId, so it holds one row per gift;
 * count defaults to 0.
 */
package co.prirara.lulo.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MyGiftEntity(
    @PrimaryKey()
    @ColumnInfo(name = "giftId")
    val id: String,
    val userId: String,
    val count: Int = 0
)
