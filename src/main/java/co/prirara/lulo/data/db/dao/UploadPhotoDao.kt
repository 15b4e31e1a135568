/*
 * Tracks photo uploads in a table that callers stream as a whole. upsert combines an ignoring
 * insert with an update, and rows are removed by numeric id.
 */
package co.prirara.lulo.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import co.prirara.lulo.data.db.entity.UploadPhotoEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UploadPhotoDao {
    /**
     * Emits the full table again after every insert, update or delete on uploadphotoentity.
     */
    @Query("SELECT * FROM uploadphotoentity")
    abstract fun getUploadPhotos(): Flow<List<UploadPhotoEntity>?>

    @Update
    abstract suspend fun updateUploadPhoto(uploadPhotoEntity: UploadPhotoEntity)

    /**
     * IGNORE skips an insert whose key clashes and returns -1 instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun addUploadPhotoIgnore(uploadPhotoEntity: UploadPhotoEntity):Long

    /**
     * This updates an existing row in place, whereas REPLACE would delete it and insert it again.
     * The transaction makes the insert attempt and the update one unit.
     */
    @Transaction
    open suspend fun upsert(uploadPhotoEntity: UploadPhotoEntity) {
        // An ignored insert returns -1, meaning the row already exists
        if (addUploadPhotoIgnore(uploadPhotoEntity) == -1L) {
            updateUploadPhoto(uploadPhotoEntity)
        }
    }

    @Query("DELETE FROM uploadphotoentity WHERE id=:id")
    abstract suspend fun deleteUploadPhoto(id: Long)
}
