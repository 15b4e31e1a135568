/*
 * Shows a chat's paged messages as two kinds of rows, chosen by comparing each message's senderId
 * with currentProfileId. getItemViewType picks the type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder dispatches by holder class. Both of the latter throw on anything
 * else. Incoming rows also load userProfileImageUrl as a round avatar when it is set.
 */
package co.prirara.lulo.presentation.adapter.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.prirara.lulo.data.db.entity.ChatMessageEntity
import co.prirara.lulo.databinding.ItemChatIncomingTextMessageBinding
import co.prirara.lulo.databinding.ItemChatMyTextMessageBinding
import co.prirara.lulo.presentation.glide.GlideApp

class MessagesAdapter(private val currentProfileId: String) : PagingDataAdapter<ChatMessageEntity, RecyclerView.ViewHolder>(
    DIFF_CALLBACK) {
    /**
     * Read at bind time, so setting it affects only rows bound afterwards. Rows already on screen
     * keep their avatar until they are rebound.
     */
    var userProfileImageUrl: String? = null

    override fun getItemViewType(position: Int): Int {
        // A null item has no senderId, which never equals the non-null currentProfileId, so
        // placeholders get the incoming type.
        return if (currentProfileId == getItem(position)?.senderId) {
            MY_TEXT_MESSAGE_VIEW_TYPE
        } else {
            INCOMING_TEXT_MESSAGE_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MY_TEXT_MESSAGE_VIEW_TYPE -> MyTextMessageViewHolder(
                ItemChatMyTextMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false))
            INCOMING_TEXT_MESSAGE_VIEW_TYPE -> IncomingTextMessageViewHolder(
                ItemChatIncomingTextMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false))
            else -> throw IllegalStateException("Invalid viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MyTextMessageViewHolder -> holder.bind(getItem(position))
            is IncomingTextMessageViewHolder -> holder.bind(getItem(position))
            else -> throw IllegalStateException("Invalid viewHolder type: $holder")
        }
    }

    inner class MyTextMessageViewHolder(private val binding: ItemChatMyTextMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(message: ChatMessageEntity?) {
            // A null item, meaning a paging placeholder, leaves the previous text in place.
            message?.let {
                binding.message.text = it.text
            }
        }
    }

    inner class IncomingTextMessageViewHolder(private val binding: ItemChatIncomingTextMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(message: ChatMessageEntity?) {
            message?.let {
                binding.message.text = it.text
                userProfileImageUrl?.let { url ->
                    GlideApp
                        .with(binding.avatar)
                        .load(url)
                        .circleCrop()
                        .into(binding.avatar)
                }
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChatMessageEntity>() {
            override fun areItemsTheSame(oldItem: ChatMessageEntity, newItem: ChatMessageEntity): Boolean {
                // Messages are matched by id, so a message keeps its row while its id stays the
                // same.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ChatMessageEntity,
                newItem: ChatMessageEntity,
            ): Boolean {
                // Contents always compare equal, so the diff never rebinds a message whose id is
                // unchanged.
                return true
            }

        }
        /**
         * Distinct view type ids, returned by getItemViewType and matched in onCreateViewHolder.
         */
        const val MY_TEXT_MESSAGE_VIEW_TYPE = 1
        const val INCOMING_TEXT_MESSAGE_VIEW_TYPE = 2
    }
}
