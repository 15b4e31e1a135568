/*
 * Keeps the chat adapter up to date with the current user's own profile id and main photo preview
 * URL.
 */
package co.prirara.lulo.presentation.ui.video

import co.prirara.lulo.data.db.relation.MyProfileWithPhotosAndStoriesAndGifts
import co.prirara.lulo.presentation.adapter.video.VideoCallChatAdapter
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
private class ProfileGiftsCollector(
    private val adapter: VideoCallChatAdapter
) : FlowCollector<MyProfileWithPhotosAndStoriesAndGifts> {
    override suspend fun emit(value: MyProfileWithPhotosAndStoriesAndGifts) {
        // This is null when photos is null or no photo is marked main, and the adapter then gets
        // no image URL.
        adapter.myProfileImageUrl = value.photos?.firstOrNull { it.isMain }?.previewUrl
        adapter.myProfileId = value.profile.id
    }
}
