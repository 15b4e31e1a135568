package co.prirara.lulo.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * count starts at 0 when no amount is given.
 */
@Entity
data class MyGiftEntity(
    @PrimaryKey()
    val id: String,
    val userId: String,
    val count: Int = 0
)
