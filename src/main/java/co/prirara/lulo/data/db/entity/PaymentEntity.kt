package co.prirara.lulo.data.db.entity

/**
 * Amount is kept as a String, so parse it before doing arithmetic.
 */
data class PaymentEntity(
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
