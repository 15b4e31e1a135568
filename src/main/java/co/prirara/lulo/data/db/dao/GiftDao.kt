/*
 * Reads catalogue gifts by type or by id, and stores batches of gifts, replacing any that clash on
 * key.
 */
package co.prirara.lulo.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.prirara.lulo.data.db.entity.GiftEntity
import co.prirara.lulo.type.GiftTypeEnum

@Dao
abstract class GiftDao {
    /**
     * Returns only rows whose type column matches the bound enum value; the result is empty when
     * none match.
     */
    @Query("SELECT * FROM giftentity where type=:giftTypeEnum")
    abstract suspend fun getGifts(giftTypeEnum: GiftTypeEnum): List<GiftEntity>

    @Query("SELECT * FROM giftentity where id=:giftId")
    abstract suspend fun getGiftById(giftId: String): GiftEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun addGifts(gifts: List<GiftEntity>)
}
