/*
 * Stores per-user statistic rows with a replacing insert, and deletes every statistic row for a
 * given user.
 */
package co.prirara.lulo.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.prirara.lulo.data.db.entity.StatisticEntity

@Dao
abstract class StatisticDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun addStatistic(statistic: StatisticEntity)

    @Query("DELETE FROM statisticentity WHERE userId = :userId")
    abstract suspend fun deleteStatisticByUserId(userId: String)
}
