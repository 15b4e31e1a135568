/*
 * Room writes for UserProfileTypeCrossRef rows, each linking a user id to a type id. Inserts
 * replace rows with the same key, and removal targets one user and type pair.
 */
package co.prirara.lulo.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.prirara.lulo.data.db.entity.UserProfileTypeCrossRef

@Dao
abstract class UserProfileTypeCrossRefDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun addUserProfileTypeCrossRef(userProfileTypeCrossRef: UserProfileTypeCrossRef)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun addUserProfileTypeCrossRefs(userProfileTypeCrossRefs: List<UserProfileTypeCrossRef>)

    /**
     * Removes only the link for this pair, so the user's links to other types stay.
     */
    @Query("DELETE FROM UserProfileTypeCrossRef WHERE userId = :userId AND typeId = :typeId")
    abstract suspend fun removeByUserIdAndTypeId(userId: String, typeId: String)
}
