/*
 * Loads one randomly chosen incoming-call video of the emitted profile into the fragment's
 * ExoPlayer.
 */
package co.prirara.lulo.presentation.ui.video

import co.prirara.lulo.data.db.relation.UserProfileWithPhotosAndStories
import com.google.android.exoplayer2.MediaItem
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class SetupPlayerCollector(
    private val fragment: VideoCallFragment
) : FlowCollector<UserProfileWithPhotosAndStories> {
    override suspend fun emit(value: UserProfileWithPhotosAndStories) {
        // The !! operator throws if incomingCallsVideos is null, and random() throws on an empty
        // list, so each profile needs at least one URL.
        val videoUrl = value.userProfileEntity.incomingCallsVideos!!.random()
        fragment.exoPlayer.setMediaItem(MediaItem.fromUri(videoUrl))
    }
}
