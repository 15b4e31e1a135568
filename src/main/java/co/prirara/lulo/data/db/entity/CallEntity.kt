/*
 * Room table of calls keyed by a string id, holding caller and recipient ids, whether the call was
 * answered, each side's coins, timing fields and duration.
 */
package co.prirara.lulo.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CallEntity(
    @PrimaryKey()
    val id: String,
    val answered: Boolean,
    val callerId: String,
    val recipientId: String,
    val coinsCaller: Int,
    val coinsRecipient: Int,
    val startDt: Long,
    val endDt: Long,
    val duration: Int,
    val dt: Long
)
