/*
 * Shows paged call history rows, each drawn from the side of the call that is not the current
 * profile. Each holder sets its click listeners once and keeps the last bound item in a field, so
 * taps on the row or on the video icon pass that other side's profile id to the matching callback.
 * bind picks that companion and fills the avatar, online badge, name and age, then the call status
 * icon, colour and text. The diff callback matches rows by call id and compares whole items.
 */
package co.prirara.lulo.presentation.adapter.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.prirara.lulo.App
import co.prirara.lulo.R
import co.prirara.lulo.data.db.relation.CallWithCallerAndRecipient
import co.prirara.lulo.data.db.relation.UserProfileWithPhotos
import co.prirara.lulo.databinding.ItemHistoryVideoCallBinding
import co.prirara.lulo.presentation.glide.GlideApp
import co.prirara.lulo.type.OnlineStatusEnum

/**
 * currentProfileId decides direction: a call whose callerId equals it is outgoing, and any other
 * call is incoming.
 */
class CallHistoryTabsAdapter(
    private val currentProfileId: String,
    private val onItemClicked: (profileId: String) -> Unit,
    private val onVideoCallClicked: (profileId: String) -> Unit
) : PagingDataAdapter<CallWithCallerAndRecipient, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHistoryVideoCallBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return CallViewHolder(binding)
    }

    /**
     * Every row uses CallViewHolder because onCreateViewHolder ignores viewType, so the cast
     * holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CallViewHolder).bind(getItem(position))
    }

    private inner class CallViewHolder(
        private val binding: ItemHistoryVideoCallBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Last bound item, read by the click listeners; it is null until the first bind or after a
         * null placeholder.
         */
        private var call: CallWithCallerAndRecipient? = null

        init {
            binding.root.setOnClickListener {
                call?.let { onItemClicked(it.resolveCompanionId()) }
            }
            binding.iconVideo.setOnClickListener {
                call?.let { onVideoCallClicked(it.resolveCompanionId()) }
            }
        }

        fun bind(item: CallWithCallerAndRecipient?) {
            call = item?.apply {
                // If the current profile placed the call, the companion is the recipient,
                // otherwise the caller; for example, a callerId equal to currentProfileId shows
                // the recipient's photo and name.
                val companion = if (call.callerId == currentProfileId) recipient else caller
                // Both profiles must be loaded here; the non-null assertion stops bind before any
                // view is touched.
                companion!!
                bindAvatar(companion)
                bindOnlineStatus(companion)
                bindUserInfo(companion)
                bindCallStatus(this)
            }
        }

        /**
         * Repeats bind's choice at tap time, so the callbacks get the same profile id the row
         * shows.
         */
        private fun CallWithCallerAndRecipient.resolveCompanionId(): String {
            val companion = if (this.call.callerId == currentProfileId) recipient else caller
            return companion!!.profile.id
        }

        private fun bindCallStatus(item: CallWithCallerAndRecipient) {
            // Any call not placed by the current profile counts as incoming and then splits into
            // answered and missed; outgoing calls have no missed branch.
            if (item.call.callerId != currentProfileId) {
                // incoming
                if (item.call.answered) {
                    binding.callStatusIcon.setImageResource(R.drawable.ic_incoming_call)
                    binding.callStatusText.setTextColor(
                        ContextCompat.getColor(
                            App.instance(),
                            R.color.grey_light
                        )
                    )
                    // Splits the duration into minutes and leftover seconds, so 125 gives ", 2m
                    // 5s" as the string argument, while exactly 0 passes an empty suffix and no
                    // duration appears.
                    val minutes = item.call.duration / 60
                    val seconds = item.call.duration % 60
                    if (minutes == 0 && seconds == 0) {
                        binding.callStatusText.text = App.instance().getString(
                            R.string.client_text_lulo_incoming_call_s_1984317900_3,
                            ""
                        )
                    } else {
                        binding.callStatusText.text = App.instance().getString(
                            R.string.client_text_lulo_incoming_call_s_1984317900_3,
                            ", ${minutes}m ${seconds}s"
                        )
                    }
                } else {
                    // Unanswered incoming calls get the missed icon, red text and no duration.
                    binding.callStatusIcon.setImageResource(R.drawable.ic_missed_call)
                    binding.callStatusText.setTextColor(
                        ContextCompat.getColor(
                            App.instance(),
                            R.color.red
                        )
                    )
                    binding.callStatusText.text = App.instance().getString(
                        R.string.client_text_lulo_missed_1329140709_76
                    )
                }
            } else {
                // outgoing
                binding.callStatusIcon.setImageResource(R.drawable.ic_outgoing_call)
                binding.callStatusText.setTextColor(
                    ContextCompat.getColor(
                        App.instance(),
                        R.color.grey_light
                    )
                )
                // Uses the same minute and second split as the answered incoming case, but with
                // the outgoing string.
                val minutes = item.call.duration / 60
                val seconds = item.call.duration % 60
                if (minutes == 0 && seconds == 0) {
                    binding.callStatusText.text = App.instance().getString(
                        R.string.client_text_lulo_outgoing_call_s_1984317900_2,
                        ""
                    )
                } else {
                    binding.callStatusText.text = App.instance().getString(
                        R.string.client_text_lulo_outgoing_call_s_1984317900_2,
                        ", ${minutes}m ${seconds}s"
                    )
                }
            }
        }

        private fun bindUserInfo(userProfileWithPhotos: UserProfileWithPhotos) {
            binding.name.text = userProfileWithPhotos.profile.firstName
            // The leading comma and space put the age right after the name, which is shown in a
            // separate view.
            binding.age.text = ", ${userProfileWithPhotos.profile.fullYears}"
        }

        private fun bindOnlineStatus(userProfileWithPhotos: UserProfileWithPhotos) {
            // Only the online enum value gets the online badge; every other status shows offline.
            if (userProfileWithPhotos.profile.online == OnlineStatusEnum.MGRAPHONLINESTATUSENUMONLINE) {
                binding.onlineStatus.background =
                    ContextCompat.getDrawable(App.instance(), R.drawable.status_online)
            } else {
                binding.onlineStatus.background =
                    ContextCompat.getDrawable(App.instance(), R.drawable.status_offline)
            }
        }

        private fun bindAvatar(userProfileWithPhotos: UserProfileWithPhotos) {
            GlideApp.with(binding.avatar)
                .load(userProfileWithPhotos.photos?.find { it.isMain }?.previewUrl)
                .fallback(R.drawable.ic_photo_stub_circle)
                .centerCrop()
                .into(binding.avatar)
        }
    }

    companion object {
        val DIFF_CALLBACK = object: DiffUtil.ItemCallback<CallWithCallerAndRecipient>() {
            override fun areItemsTheSame(
                oldItem: CallWithCallerAndRecipient,
                newItem: CallWithCallerAndRecipient
            ): Boolean {
                // Identity is the call id alone, so a row keeps its place when profile data
                // changes.
                return oldItem.call.id == newItem.call.id
            }

            override fun areContentsTheSame(
                oldItem: CallWithCallerAndRecipient,
                newItem: CallWithCallerAndRecipient
            ): Boolean {
                // The call and both profiles are data classes, so a changed status, duration or
                // online badge rebinds the row.
                return oldItem == newItem
            }
        }
    }
}
