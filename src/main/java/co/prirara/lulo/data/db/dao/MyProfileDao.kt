/*
 * Streams the stored profile for an id together with related rows, inserts or replaces the
 * profile, and updates either the coin fields alone or the whole row.
 */
package co.prirara.lulo.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import co.prirara.lulo.data.db.entity.MyProfileEntity
import co.prirara.lulo.data.db.relation.MyProfileWithPhotosAndStoriesAndGifts
import co.prirara.lulo.data.db.relation.MyProfileWithStatistic
import kotlinx.coroutines.flow.Flow

@Dao
abstract class MyProfileDao {
    @Transaction
    @Query("SELECT * FROM myprofileentity where id =:profileId")
    abstract fun getProfile(profileId: String): Flow<MyProfileWithPhotosAndStoriesAndGifts?>

    @Transaction
    @Query("SELECT * FROM myprofileentity where id =:profileId")
    abstract fun getProfileWithStatistic(profileId: String): Flow<MyProfileWithStatistic?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun addProfile(profile: MyProfileEntity)

    /**
     * Writes only the two coin columns and leaves the rest of the row unchanged. The parameter
     * freeCoinsUsed feeds the column freeCoinUsed.
     */
    @Query("""UPDATE myprofileentity SET coins=:coins, freeCoinUsed=:freeCoinsUsed WHERE id=:profileId""")
    abstract suspend fun updateCoins(profileId: String, coins: Int, freeCoinsUsed: Boolean)

    /**
     * Unlike addProfile, this only changes an existing row matched by primary key. REPLACE applies
     * to constraint clashes raised during the update.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateProfile(profile: MyProfileEntity)
}
