/*
 * Streams every stored payment and inserts batches of payments, replacing any that clash on key.
 */
package co.prirara.lulo.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.prirara.lulo.data.db.entity.PaymentEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class PaymentDao {
    @Query("SELECT * FROM paymententity")
    abstract fun getPayments(): Flow<List<PaymentEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun addPayments(payments: List<PaymentEntity>)
}
