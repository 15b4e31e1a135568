/*
 * Inserts stories one at a time or in batches, replacing clashing rows, and deletes stories for
 * one user or for several.
 */
package co.prirara.lulo.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.prirara.lulo.data.db.entity.StoryEntity

@Dao
abstract class StoryDao {
    /**
     * Returns the new row id. With REPLACE, a clash deletes the old row first, so the id refers to
     * the fresh row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun addStory(story: StoryEntity):Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun addStories(stories: List<StoryEntity>):List<Long>

    @Query("DELETE FROM storyentity WHERE userId = :userId")
    abstract suspend fun deleteStoriesByUserId(userId: String)

    /**
     * An empty userIds list deletes nothing.
     */
    @Query("DELETE FROM storyentity WHERE userId IN (:userIds)")
    abstract suspend fun deleteStoriesByUserIds(userIds: List<String>)
}
