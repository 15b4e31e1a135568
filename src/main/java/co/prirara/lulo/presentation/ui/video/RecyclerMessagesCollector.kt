/*
 * Feeds each emitted chat snapshot into the adapter as a single static page and then scrolls to
 * the newest message.
 */
package co.prirara.lulo.presentation.ui.video

import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import co.prirara.lulo.data.db.relation.UserProfileWithChatAndMessagesAndPhotos
import co.prirara.lulo.presentation.adapter.video.VideoCallChatAdapter
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
private class RecyclerMessagesCollector(
    private val adapter: VideoCallChatAdapter,
    private val layoutManager: LinearLayoutManager
) : FlowCollector<UserProfileWithChatAndMessagesAndPhotos> {
    override suspend fun emit(value: UserProfileWithChatAndMessagesAndPhotos) {
        adapter.userProfileImageUrl = value.photos?.firstOrNull { it.isMain }?.previewUrl
        // PagingData.from wraps the whole message list as it is and loads no further pages.
        adapter.submitData(PagingData.from(value.chatWithMessages.messages))
        // This targets the last item with zero offset, so with three messages it scrolls to
        // position 2.
        layoutManager.scrollToPositionWithOffset(adapter.itemCount - 1, 0)
    }
}
