/*
 * Keeps photo rows per user and tracks which one is marked isMain. makeMainPhoto moves that mark
 * for the current profile, taken from the global DataStore, inside one transaction built from the
 * single-row queries and updatePhoto.
 */
package co.prirara.lulo.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import co.prirara.lulo.App
import co.prirara.lulo.data.db.entity.PhotoEntity
import co.prirara.lulo.presentation.datastore.getGlobalDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

@Dao
abstract class PhotoDao {
    /**
     * Emits the user's photos again after every change to photoentity.
     */
    @Query("SELECT * FROM photoentity where userId=:userId")
    abstract fun getPhotosByUserId(userId: String): Flow<List<PhotoEntity>?>

    @Query("SELECT * FROM photoentity where id=:photoId")
    abstract suspend fun getPhotoById(photoId: String): PhotoEntity?

    @Query("SELECT * FROM photoentity where userId=:userId and isMain=1")
    abstract suspend fun getMainPhotoByUserId(userId: String): PhotoEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun addPhotos(photos: List<PhotoEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun addPhoto(photo: PhotoEntity)

    @Update
    abstract suspend fun updatePhoto(photoEntity: PhotoEntity)

    /**
     * Deletes nothing if no row has this id.
     */
    @Query("DELETE FROM photoentity WHERE id = :photoId")
    abstract suspend fun removePhotoById(photoId: String)

    /**
     * Running the demotion and the promotion in one transaction means a failure in either one
     * leaves the stored photos unchanged.
     */
    @Transaction
    open suspend fun makeMainPhoto(photoId: String) {
        // first() suspends until the DataStore emits, then reads the current profile id once.
        val currentProfileId =
            App.instance().getGlobalDataStore().data.first().currentProfileId
        // Null when the current profile has no main photo yet.
        val mainPhoto = getMainPhotoByUserId(currentProfileId)
        // Clearing the old flag before setting the new one stops a second isMain row from
        // appearing for the profile.
        if (mainPhoto != null) updatePhoto(mainPhoto.copy(isMain = false))

        // Throws NullPointerException when no photo has photoId, and the transaction then rolls
        // back the demotion. If photoId is already the main photo, it is demoted and then fetched
        // again, so it ends as main.
        updatePhoto(getPhotoById(photoId)!!.copy(isMain = true))
    }
}
