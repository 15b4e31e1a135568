/*
 * Stores the gifts a user owns and streams them, joined to their catalogue rows, for one user,
 * with in-place updates of single owned-gift rows.
 */
package co.prirara.lulo.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import co.prirara.lulo.data.db.entity.MyGiftEntity
import co.prirara.lulo.data.db.relation.MyGiftWithDescription
import kotlinx.coroutines.flow.Flow

@Dao
abstract class MyGiftDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun addGifts(gifts: List<MyGiftEntity>)

    /**
     * The LEFT JOIN keeps owned gifts whose giftId has no giftentity row; the giftentity columns
     * are null for those.
     */
    @Query(
        """
    SELECT * FROM mygiftentity
    LEFT JOIN giftentity ON mygiftentity.giftId = giftentity.id
    WHERE mygiftentity.userId = :userId
    """
    )
    abstract fun getGiftsByUserId(userId: String): Flow<List<MyGiftWithDescription>>

    @Update
    abstract suspend fun updateGift(giftEntity: MyGiftEntity)
}
