package co.prirara.lulo.data.db.relation

import androidx.room.Embedded
import androidx.room.Relation
import co.prirara.lulo.data.db.entity.MyGiftEntity
import co.prirara.lulo.data.db.entity.MyProfileEntity
import co.prirara.lulo.data.db.entity.PhotoEntity
import co.prirara.lulo.data.db.entity.StoryEntity

/**
 * giftsWithDescription holds the user's own gifts, each with its catalogue description.
 */
data class MyProfileWithPhotosAndStoriesAndGifts(
  @Embedded val profile: MyProfileEntity,

  @Relation(parentColumn = "id", entityColumn = "userId", entity = PhotoEntity::class)
  val photos: List<PhotoEntity>?,

  @Relation(parentColumn = "id", entityColumn = "userId", entity = StoryEntity::class)
  val stories: List<StoryEntity>?,

  @Relation(parentColumn = "id", entityColumn = "userId", entity = MyGiftEntity::class)
  val giftsWithDescription: List<MyGiftWithDescription>?)
