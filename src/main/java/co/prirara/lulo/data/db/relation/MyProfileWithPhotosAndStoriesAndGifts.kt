package co.prirara.lulo.data.db.relation

import androidx.room.Embedded
import androidx.room.Relation
import co.prirara.lulo.data.db.entity.MyProfileEntity
import co.prirara.lulo.data.db.entity.PhotoEntity
import co.prirara.lulo.data.db.entity.StoryEntity

/**
 * giftsWithDescription has no Relation annotation, so Room does not load it from the query and it
 * must be filled separately.
 */
data class MyProfileWithPhotosAndStoriesAndGifts(
  @Embedded val profile: MyProfileEntity,

  @Relation(parentColumn = "id", entityColumn = "userProfileId", entity = PhotoEntity::class)
  val photos: List<PhotoEntity>?,

  @Relation(parentColumn = "id", entityColumn = "userProfileId", entity = StoryEntity::class)
  val stories: List<StoryEntity>?,

  val giftsWithDescription: List<MyGiftWithDescription>?)
