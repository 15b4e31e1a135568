package co.prirara.lulo.data.db.relation

import androidx.room.Embedded
import androidx.room.Relation
import co.prirara.lulo.data.db.entity.PhotoEntity
import co.prirara.lulo.data.db.entity.StoryEntity
import co.prirara.lulo.data.db.entity.UserProfileEntity

/**
 * Room loads each profile with every photo and story whose userId equals the profile's
 * id; a profile with none gets empty lists, not null.
 */
data class UserProfileWithPhotosAndStories(
    @Embedded val userProfileEntity: UserProfileEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "userId",
        entity = PhotoEntity::class
    )
    val photos: List<PhotoEntity>?,

    @Relation(
        parentColumn = "id",
        entityColumn = "userId",
        entity = StoryEntity::class
    )
    val stories: List<StoryEntity>?
)
