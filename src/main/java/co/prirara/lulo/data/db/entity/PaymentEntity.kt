/*
 * Defines the Room table of payment records, keyed by a string id.
 */
package co.prirara.lulo.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Amount is stored as text, so SQL comparisons and sorting on it are textual, not numeric.
 */
@Entity
data class PaymentEntity(
    @PrimaryKey
    val id: String,
    val agentId: String,
    val userId: String,
    val dt: Long,
    val amount: String,
    val paymentMethod: String,
    val status: String,
    val transactionId: String,
    val weekDesc: String,
    val weekPeriod: String
)
