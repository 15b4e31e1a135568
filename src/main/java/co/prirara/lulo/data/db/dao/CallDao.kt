/*
 * Gives Room access to call rows: a live stream of every call with its caller and recipient, a
 * one-off lookup by id, and inserts that replace existing rows.
 */
package co.prirara.lulo.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import co.prirara.lulo.data.db.entity.CallEntity
import co.prirara.lulo.data.db.relation.CallWithCallerAndRecipient
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CallDao {
    @Transaction
    @Query("SELECT * FROM callentity")
    abstract fun getCallsWithCallerAndRecipient(): Flow<List<CallWithCallerAndRecipient>>

    @Query("SELECT * FROM callentity where id=:callId")
    abstract suspend fun getCallById(callId: String): CallWithCallerAndRecipient

    /**
     * REPLACE deletes any row with a clashing key and inserts the new one, so calls sent again
     * overwrite the stored copies.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun addCalls(calls: List<CallEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun addCall(call: CallEntity)
}
