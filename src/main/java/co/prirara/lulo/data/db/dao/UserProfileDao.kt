/*
 * Room data access for UserProfileEntity rows, read alone or joined with photos, stories, chats
 * and messages through relation classes. Flow methods emit again whenever the tables they read
 * change, while suspend methods read once. @Transaction makes each profile and its related rows
 * come from one consistent read. Writes replace rows with matching keys, deletes go by typeId, and
 * the gift-type helper builds on the single-row lookup.
 */
package co.prirara.lulo.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import co.prirara.lulo.data.db.entity.UserProfileEntity
import co.prirara.lulo.data.db.relation.UserProfileWithChatAndMessagesAndPhotos
import co.prirara.lulo.data.db.relation.UserProfileWithPhotos
import co.prirara.lulo.data.db.relation.UserProfileWithPhotosAndStories
import co.prirara.lulo.type.GiftTypeEnum
import co.prirara.lulo.type.SexEnum
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserProfileDao {
    /**
     * Emits every profile, each wrapped with its related rows, and emits again after any change to
     * those tables.
     */
    @Transaction
    @Query("SELECT * FROM UserProfileEntity")
    abstract fun getUserProfilesWithChatsAndMessagesAndPhotos(): Flow<List<UserProfileWithChatAndMessagesAndPhotos>>

    @Transaction
    @Query("SELECT * FROM UserProfileEntity WHERE id = :userId LIMIT 1")
    abstract fun getUserProfilesWithChatsAndMessagesAndPhotosById(userId: String): Flow<UserProfileWithChatAndMessagesAndPhotos>

    @Transaction
    @Query("SELECT * FROM UserProfileEntity")
    abstract fun getUserProfilesWithPhotos(): Flow<List<UserProfileWithPhotos>>

    @Transaction
    @Query("SELECT * FROM UserProfileEntity WHERE id = :userId LIMIT 1")
    abstract fun getUserProfileWithPhotosAndStoriesByIdFlow(userId: String): Flow<UserProfileWithPhotosAndStories?>

    @Transaction
    @Query("SELECT * FROM UserProfileEntity WHERE id = :userId LIMIT 1")
    abstract suspend fun getUserProfileWithPhotosAndStoriesById(userId: String): UserProfileWithPhotosAndStories?

    @Transaction
    @Query("SELECT * FROM UserProfileEntity WHERE typeId = :typeId ORDER BY positionNumber")
    abstract fun getUserProfileWithPhotosAndStoriesByTypeId(typeId: String): Flow<List<UserProfileWithPhotosAndStories>>

    /**
     * Keeps only profiles that have at least one IncomingCallEntity row and at least one story
     * with a set videoUrl. A user with a pending call but only videoless stories is left out.
     */
    @Transaction
    @Query(
        "SELECT * FROM UserProfileEntity\n" +
                "    WHERE id IN (SELECT userId FROM IncomingCallEntity) AND\n" +
                "    id IN (SELECT userId FROM StoryEntity WHERE videoUrl NOT NULL)"
    )
    abstract suspend fun getUserProfilesWithIncomingCallVideos(): List<UserProfileWithPhotosAndStories>

    @Transaction
    @Query("SELECT * FROM UserProfileEntity WHERE id = :id LIMIT 1")
    abstract fun getUserByIdFlow(id: String): Flow<UserProfileEntity?>

    @Transaction
    @Query("SELECT * FROM UserProfileEntity WHERE id = :id LIMIT 1")
    abstract suspend fun getUserById(id: String): UserProfileEntity

    /**
     * REPLACE deletes any row with the same primary key before inserting, so adding an existing
     * profile overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun addUserProfile(userProfile: UserProfileEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun addUserProfiles(userProfiles: List<UserProfileEntity>)

    @Query("DELETE FROM UserProfileEntity WHERE typeId = :typeId")
    abstract suspend fun removeUsersByTypeId(typeId: String)

    /**
     * Deletes nothing unless both the id and the typeId match.
     */
    @Query("DELETE FROM UserProfileEntity WHERE id = :userId AND typeId = :typeId")
    abstract suspend fun removeUserByIdAndTypeId(userId: String, typeId: String)

    /**
     * Reads the profile once and maps its sex to a gift type: MALE gives SENDTOMALE, and every
     * other value gives SENDTOFEMALE.
     */
    suspend fun getGiftTypeByUserId(userId: String) = if (
        getUserById(userId).sex == SexEnum.MALE
    ) {
        GiftTypeEnum.SENDTOMALE
    } else {
        GiftTypeEnum.SENDTOFEMALE
    }
}
