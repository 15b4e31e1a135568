/*
 * Puts the profile's first name in one view and the age in another, prefixed with a comma and a
 * space, so fullYears 27 shows as ", 27".
 */
package co.prirara.lulo.presentation.ui.video

import co.prirara.lulo.data.db.relation.UserProfileWithPhotosAndStories
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
private class NameAgeCollector(
    private val fragment: VideoCallFragment
) : FlowCollector<UserProfileWithPhotosAndStories> {
    override suspend fun emit(value: UserProfileWithPhotosAndStories) {
        fragment.binding.name.setText(value.userProfileEntity.firstName)
        fragment.binding.age.text = ", ${value.userProfileEntity.fullYears}"
    }
}
