/*
 * Feeds a MessagesAdapter two messages through PagingData and checks that the view type follows
 * the sender. The message from the current profile id gets the outgoing type, the other gets the
 * incoming type, and the incoming type creates an IncomingTextMessageViewHolder.
 */
package co.prirara.lulo.presentation.adapter

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.paging.PagingData
import co.prirara.lulo.data.db.entity.ChatMessageEntity
import co.prirara.lulo.presentation.adapter.chat.MessagesAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessagesAdapterTest {

    private fun message(id: String, senderId: String) =
        ChatMessageEntity(id = id, chatId = 1, senderId = senderId, text = id, giftId = null, dt = 0)

    @Test
    fun ownMessagesTakeTheOutgoingLayoutAndOthersTheIncomingOne() {
        val owner = object : LifecycleOwner {
            // A lifecycle owner built by hand gives submitData a lifecycle to run its collection
            // in. createUnsafe leaves out the main-thread checks that a normal registry makes.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        val adapter = MessagesAdapter(currentProfileId = "me")
        adapter.submitData(owner.lifecycle, PagingData.from(listOf(message("1", "me"), message("2", "her"))))
        // submitData hands the list over asynchronously. Idling the main looper runs the queued
        // work, so both items are present before itemCount is asserted.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, adapter.itemCount)
        assertEquals(MessagesAdapter.MY_TEXT_MESSAGE_VIEW_TYPE, adapter.getItemViewType(0))
        assertEquals(MessagesAdapter.INCOMING_TEXT_MESSAGE_VIEW_TYPE, adapter.getItemViewType(1))
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        assertTrue(adapter.onCreateViewHolder(parent, adapter.getItemViewType(1)) is MessagesAdapter.IncomingTextMessageViewHolder)
    }
}
