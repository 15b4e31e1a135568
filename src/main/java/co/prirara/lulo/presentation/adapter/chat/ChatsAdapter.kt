/*
 * Shows a paged list of chats, each row built from a user profile, its chat with messages and its
 * photos. The adapter does not hold the selection state. It reads the isSelectionMode and
 * selectedChats lambdas on every bind and click, and reports toggles back through onSelectChanged.
 * The owner must update the set it returns so that later binds match. A click toggles the row's
 * checkbox in selection mode and calls onChatClicked otherwise.
 */
package co.prirara.lulo.presentation.adapter.chat

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.prirara.lulo.App
import co.prirara.lulo.R
import co.prirara.lulo.data.db.relation.UserProfileWithChatAndMessagesAndPhotos
import co.prirara.lulo.databinding.ItemChatBinding
import co.prirara.lulo.presentation.glide.GlideApp
import co.prirara.lulo.type.OnlineStatusEnum
import co.prirara.lulo.type.SexEnum
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChatsAdapter(
    private val isSelectionMode: () -> Boolean,
    private val selectedChats: () -> Set<UserProfileWithChatAndMessagesAndPhotos>,
    private val onSelectChanged: (userProfileWithChatAndMessagesAndPhotos: UserProfileWithChatAndMessagesAndPhotos, selected: Boolean) -> Unit,
    private val onChatClicked: (userProfileWithChatAndMessagesAndPhotos: UserProfileWithChatAndMessagesAndPhotos) -> Unit,
) : PagingDataAdapter<UserProfileWithChatAndMessagesAndPhotos, RecyclerView.ViewHolder>(
    DIFF_CALLBACK,
) {
    /**
     * Formats the row date as day and abbreviated month in the locale current when the adapter is
     * built, so the year and time are not shown.
     */
    private val dateFormatter = SimpleDateFormat("dd MMM", Locale.getDefault())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ChatViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only creates ChatViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChatViewHolder).bind(getItem(position))
    }

    inner class ChatViewHolder(private val binding: ItemChatBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set on every bind, so the click listener, installed once per holder, acts on whatever
         * chat this recycled row currently shows.
         */
        private var userProfileWithChatAndMessagesAndPhotos: UserProfileWithChatAndMessagesAndPhotos? = null

        init {
            itemView.setOnClickListener {
                userProfileWithChatAndMessagesAndPhotos?.let {
                    if (isSelectionMode()) {
                        // The new state is the inverse of current membership. The checkbox is set
                        // directly, so the row updates without waiting for a rebind.
                        val selected = !selectedChats().contains(it)
                        onSelectChanged(it, selected)
                        binding.checkbox.isChecked = selected
                    } else {
                        onChatClicked(it)
                    }
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(userProfileWithChatAndMessagesAndPhotos: UserProfileWithChatAndMessagesAndPhotos?) {
            this.userProfileWithChatAndMessagesAndPhotos = userProfileWithChatAndMessagesAndPhotos
            // A null item, meaning a paging placeholder, leaves every view as the previous bind
            // left it.
            userProfileWithChatAndMessagesAndPhotos?.let { userProfile ->
                userProfile.photos
                    ?.find { it.isMain }
                    ?.let {
                        // Uses the photo flagged isMain. When photos is null or none is main, the
                        // elvis branch clears the avatar, so a recycled row does not keep another
                        // chat's image.
                        GlideApp
                            .with(binding.avatar)
                            .load(it.previewUrl)
                            .centerCrop()
                            .into(binding.avatar)
                    }
                    ?: GlideApp.with(binding.avatar).clear(binding.avatar)

                // Any status other than this online value gets the offline dot.
                if (userProfile.userProfileEntity.online == OnlineStatusEnum.MGRAPHONLINESTATUSENUMONLINE) {
                    binding.onlineStatus.background =
                        ContextCompat.getDrawable(App.instance(), R.drawable.status_online)
                } else {
                    binding.onlineStatus.background =
                        ContextCompat.getDrawable(App.instance(), R.drawable.status_offline)
                }
                binding.name.text = userProfile.userProfileEntity.firstName
                // The leading comma makes the age read after the name, as in "Name, 25".
                binding.age.text = ", ${userProfile.userProfileEntity.fullYears}"
                // dt is multiplied by 1000 because Date takes milliseconds, so dt is read as
                // seconds. first() throws on an empty list, so each chat must hold at least one
                // message.
                binding.date.text = dateFormatter.format(Date(userProfile.chatWithMessages.messages.first().dt * 1000))
                binding.badge.count = userProfile.chatWithMessages.chat.unreadCount
                // When the first message's senderId is the profile's own id, the other person
                // wrote it and the he, she or name label is used; otherwise the you label is used.
                // The first character is uppercased and a colon appended, so "anna" gives "Anna:".
                binding.senderLabel.text =
                    userProfile.chatWithMessages.messages.first().run {
                        (
                            if (senderId == userProfile.userProfileEntity.id) {
                                // A sex other than MALE or FEMALE falls back to the first name.
                                when (userProfile.userProfileEntity.sex) {
                                    SexEnum.MALE -> App.instance().getString(R.string.client_text_lulo_he_1329140709_294)
                                    SexEnum.FEMALE -> App.instance().getString(R.string.client_text_lulo_she_1329140709_293)
                                    else -> userProfile.userProfileEntity.firstName.orEmpty()
                                }
                            } else {
                                App.instance().getString(R.string.client_text_lulo_you_1329140709_295)
                            }
                        ).replaceFirstChar {
                            it.uppercaseChar()
                        } + ":"
                    }

                binding.lastMsg.text = userProfile.chatWithMessages.messages.first().text

                // Both branches set all three visibilities because a reused holder must not keep
                // the other mode's layout. The checkbox is read from selectedChats so that it
                // stays correct after scrolling.
                if (isSelectionMode()) {
                    binding.date.visibility = View.GONE
                    binding.badge.visibility = View.GONE
                    binding.checkbox.isChecked = selectedChats().contains(userProfile)
                    binding.checkbox.visibility = View.VISIBLE
                } else {
                    binding.checkbox.visibility = View.GONE
                    binding.date.visibility = View.VISIBLE
                    binding.badge.visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UserProfileWithChatAndMessagesAndPhotos>() {
            override fun areItemsTheSame(
                oldItem: UserProfileWithChatAndMessagesAndPhotos,
                newItem: UserProfileWithChatAndMessagesAndPhotos,
            ): Boolean {
                // A row keeps its identity while the profile id stays the same, so a chat that
                // changes position is animated as a move.
                return oldItem.userProfileEntity.id == newItem.userProfileEntity.id
            }

            // The number of messages, unread count, online status, name, age and main photo are
            // compared, so a change to any of them rebinds the row.
            override fun areContentsTheSame(
                oldItem: UserProfileWithChatAndMessagesAndPhotos,
                newItem: UserProfileWithChatAndMessagesAndPhotos,
            ): Boolean {
                return oldItem.chatWithMessages.messages.size == newItem.chatWithMessages.messages.size &&
                    oldItem.chatWithMessages.chat.unreadCount == newItem.chatWithMessages.chat.unreadCount &&
                    oldItem.userProfileEntity.online == newItem.userProfileEntity.online &&
                    oldItem.userProfileEntity.firstName == newItem.userProfileEntity.firstName &&
                    oldItem.userProfileEntity.fullYears == newItem.userProfileEntity.fullYears &&
                    oldItem.photos?.find { it.isMain }?.previewUrl == newItem.photos?.find { it.isMain }?.previewUrl
            }
        }
    }
}
