/*
 * Checks the adapter's diff callback, which decides whether a card that stays in the list must be
 * bound again. Cards here differ only in the id of their single photo or their single story, and
 * contents count as the same only when both ids match.
 */
package co.prirara.lulo.presentation.adapter

import android.app.Application
import co.prirara.lulo.data.db.entity.PhotoEntity
import co.prirara.lulo.data.db.entity.StoryEntity
import co.prirara.lulo.data.db.entity.UserProfileEntity
import co.prirara.lulo.data.db.relation.UserProfileWithPhotosAndStories
import co.prirara.lulo.presentation.adapter.people.PeopleTabAllAdapter
import co.prirara.lulo.type.SexEnum
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PeopleTabAllAdapterTest {

    /**
     * Builds one profile with exactly one photo, flagged true, and one story. The user fields are
     * fixed, so any content difference comes from the two ids.
     */
    private fun card(mainPhotoId: String, firstStoryId: Long) = UserProfileWithPhotosAndStories(
        UserProfileEntity(id = "u1", firstName = "Ann", fullYears = 30, sex = SexEnum.FEMALE, ownWords = null, countryName = null),
        listOf(PhotoEntity(mainPhotoId, "u1", true, "$mainPhotoId.jpg", "$mainPhotoId-big.jpg")),
        listOf(StoryEntity(firstStoryId, "u1", "s$firstStoryId.mp4"))
    )

    @Test
    fun aCardIsReboundWhenItsMainPhotoOrFirstStoryChanges() {
        val diff = PeopleTabAllAdapter.DIFF_CALLBACK
        assertTrue(diff.areContentsTheSame(card("p1", 1), card("p1", 1)))
        assertFalse(diff.areContentsTheSame(card("p1", 1), card("p2", 1)))
        assertFalse(diff.areContentsTheSame(card("p1", 1), card("p1", 2)))
    }
}
