/*
 * Tracks video uploads in a table that callers stream as a whole. upsert combines an ignoring
 * insert with an update, and rows are removed by numeric id.
 */
package co.prirara.lulo.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import co.prirara.lulo.data.db.entity.UploadVideoEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UploadVideoDao {
    /**
     * Emits the full table again after every insert, update or delete on uploadvideoentity.
     */
    @Query("SELECT * FROM uploadvideoentity")
    abstract fun getUploadVideos(): Flow<List<UploadVideoEntity>?>

    @Update
    abstract suspend fun updateUploadVideo(uploadVideoEntity: UploadVideoEntity)

    /**
     * IGNORE skips an insert whose key clashes and returns -1 instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun addUploadVideoIgnore(uploadVideoEntity: UploadVideoEntity):Long

    /**
     * This updates an existing row in place, whereas REPLACE would delete it and insert it again.
     * The transaction makes the insert attempt and the update one unit.
     */
    @Transaction
    open suspend fun upsert(uploadVideoEntity: UploadVideoEntity) {
        // An ignored insert returns -1, meaning the row already exists
        if (addUploadVideoIgnore(uploadVideoEntity)== -1L) {
            updateUploadVideo(uploadVideoEntity)
        }
    }

    @Query("DELETE FROM uploadvideoentity WHERE id=:id")
    abstract suspend fun deleteUploadVideo(id: Long)
}
