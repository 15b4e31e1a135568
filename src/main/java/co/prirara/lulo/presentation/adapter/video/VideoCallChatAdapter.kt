/*
 * Pages the chat messages shown during a video call and colours each one by who sent it. The
 * caller must set myProfileId before any binding and may set both image URLs. Each message
 * compares its senderId with myProfileId. A match picks turquoise text and the caller's own
 * avatar; anything else picks white text and the other user's avatar.
 */
package co.prirara.lulo.presentation.adapter.video

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.prirara.lulo.App
import co.prirara.lulo.R
import co.prirara.lulo.data.db.entity.ChatMessageEntity
import co.prirara.lulo.databinding.ItemVideoCallChatMessageBinding
import co.prirara.lulo.extension.avatarCircle
import co.prirara.lulo.presentation.glide.GlideApp

class VideoCallChatAdapter : PagingDataAdapter<ChatMessageEntity, VideoCallChatAdapter.MessageViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ChatMessageEntity> = object : DiffUtil.ItemCallback<ChatMessageEntity>() {
            override fun areItemsTheSame(oldItem: ChatMessageEntity, newItem: ChatMessageEntity): Boolean = oldItem.id == newItem.id

            // Messages with the same id always count as unchanged, so edited text is not redrawn
            // by the diff.
            override fun areContentsTheSame(oldItem: ChatMessageEntity, newItem: ChatMessageEntity): Boolean = true
        }
    }

    /**
     * lateinit: reading it in bindMessage or bindAvatar before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myProfileId: String
    /**
     * Read at bind time, so changing these URLs affects only rows bound afterwards.
     */
    var myProfileImageUrl: String? = null
    var userProfileImageUrl: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        return MessageViewHolder(ItemVideoCallChatMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class MessageViewHolder(private val binding: ItemVideoCallChatMessageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ChatMessageEntity?) {
            // A null item is a page placeholder, and the row keeps whatever it showed before.
            item?.let {
                bindAvatar(it)
                bindMessage(it)
            }
        }

        private fun bindMessage(it: ChatMessageEntity) {
            binding.message.text = it.text
            it.apply {
                binding.message.setTextColor(
                    if (senderId == myProfileId) {
                        ContextCompat.getColor(App.instance(), R.color.turquoiseapprox)
                    } else {
                        ContextCompat.getColor(App.instance(), R.color.white)
                    }
                )
            }
        }

        private fun bindAvatar(it: ChatMessageEntity) {
            GlideApp.with(binding.avatar)
                .load(
                    if (it.senderId == myProfileId) myProfileImageUrl
                    else userProfileImageUrl
                )
                .avatarCircle()
                .into(binding.avatar)
        }
    }
}
