/*
 * Shows paged profile cards with name and age, an availability label, a story preview and the main
 * photo, and reports clicks by profile id. PagingData supplies the items, and DIFF_CALLBACK
 * decides when a card is rebound. Each view holder keeps the item it last bound so that listeners
 * installed once can report that item's id. The two preload providers feed a Glide ListPreloader.
 * They load the same URLs with the same option extensions as the binding code, so preloaded images
 * line up with what the cards later request.
 */
package co.prirara.lulo.presentation.adapter.people

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.prirara.lulo.App
import co.prirara.lulo.R
import co.prirara.lulo.data.db.relation.UserProfileWithPhotosAndStories
import co.prirara.lulo.databinding.ItemCatalogCardProfileBinding
import co.prirara.lulo.extension.avatarWithoutBg
import co.prirara.lulo.extension.story
import co.prirara.lulo.presentation.glide.GlideApp
import co.prirara.lulo.type.OnlineStatusEnum
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.ViewTarget

open class PeopleTabAllAdapter(
    private val fragment: Fragment,
    private val onProfileClicked: (profileId: String) -> Unit,
    private val onStoriesClicked: (profileId: String) -> Unit,
    private val onVideoCallClicked: (profileId: String) -> Unit,
) : PagingDataAdapter<UserProfileWithPhotosAndStories, PeopleTabAllAdapter.ProfileViewHolder>(
    DIFF_CALLBACK
) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UserProfileWithPhotosAndStories>() {
            override fun areItemsTheSame(
                oldItem: UserProfileWithPhotosAndStories, newItem: UserProfileWithPhotosAndStories
            ): Boolean {
                // Identity is the profile id alone, so an item whose id is unchanged is updated in
                // place rather than removed and reinserted.
                return oldItem.userProfileEntity.id == newItem.userProfileEntity.id
            }

            override fun areContentsTheSame(
                oldItem: UserProfileWithPhotosAndStories, newItem: UserProfileWithPhotosAndStories
            ): Boolean {
                // Items count as unchanged only when both the main photo id and the first story id
                // match, so a change to either of them rebinds the card.
                return oldItem.photos?.find { it.isMain }?.id == newItem.photos?.find { it.isMain }?.id && oldItem.stories?.firstOrNull()?.id == newItem.stories?.firstOrNull()?.id
            }
        }
    }

    /**
     * Preloads each upcoming card's main photo preview, or an empty list when the paged item at
     * that position is still a null placeholder.
     */
    val avatarPreloadModelProvider =
        object : ListPreloader.PreloadModelProvider<UserProfileWithPhotosAndStories> {
            override fun getPreloadItems(position: Int): List<UserProfileWithPhotosAndStories> =
                getItem(position)?.let { mutableListOf(it) } ?: arrayListOf()

            override fun getPreloadRequestBuilder(item: UserProfileWithPhotosAndStories): RequestBuilder<*> {
                return GlideApp.with(fragment).load(item.photos?.find { it.isMain }?.previewUrl)
                    .avatarWithoutBg()
            }
        }

    /**
     * Preloads the first story's image for each upcoming card, turning a story URL such as
     * clip.mp4 into clip.jpeg, the same rewrite bindStoryPreview performs.
     */
    val storyPreloadModelProvider =
        object : ListPreloader.PreloadModelProvider<UserProfileWithPhotosAndStories> {
            override fun getPreloadItems(position: Int): List<UserProfileWithPhotosAndStories> =
                getItem(position)?.let { mutableListOf(it) } ?: arrayListOf()

            override fun getPreloadRequestBuilder(item: UserProfileWithPhotosAndStories): RequestBuilder<*> {
                return GlideApp.with(fragment)
                    .load(item.stories?.firstOrNull()?.url?.replace(".mp4", ".jpeg")).story()
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        val binding = ItemCatalogCardProfileBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProfileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        // getItem returns null for placeholders that are not loaded yet, and bind accepts that.
        holder.bind(getItem(position))
    }

    inner class ProfileViewHolder(private val binding: ItemCatalogCardProfileBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the currently bound item for the click listeners; while it is null, as after
         * binding a placeholder, every click is ignored.
         */
        private var profile: UserProfileWithPhotosAndStories? = null

        init {
            // The video call button is shown on every card and is never hidden by bind.
            binding.videoCall.visibility = View.VISIBLE
            binding.videoCall.setOnClickListener {
                profile?.let { it1 -> onVideoCallClicked.invoke(it1.userProfileEntity.id) }
            }
            binding.cardProfile.setOnClickListener {
                profile?.let { it1 -> onProfileClicked.invoke(it1.userProfileEntity.id) }
            }
            binding.storiesImage.setOnClickListener {
                profile?.let { it1 -> onStoriesClicked.invoke(it1.userProfileEntity.id) }
            }
        }

        /**
         * When the item is null, the views keep whatever the recycled holder showed before; only
         * the stored profile is cleared.
         */
        fun bind(item: UserProfileWithPhotosAndStories?) {
            profile = item
            item?.let {
                bindUserInfo(it)
                bindOnlineStatus(it)
                bindStoryPreview(it)
                bindAvatar(it)
            }
        }

        private fun bindAvatar(item: UserProfileWithPhotosAndStories): ViewTarget<ImageView, Drawable> {
            return GlideApp.with(binding.profilePhoto)
                .load(item.photos?.find { it.isMain }?.previewUrl).avatarWithoutBg()
                .into(binding.profilePhoto)
        }

        private fun bindStoryPreview(item: UserProfileWithPhotosAndStories) {
            // isNullOrEmpty treats a null list and an empty list alike and hides the preview.
            // Otherwise it becomes visible again, which matters for recycled holders that were
            // hidden before.
            if (item.stories.isNullOrEmpty()) {
                binding.storiesImage.visibility = View.GONE
            } else {
                binding.storiesImage.visibility = View.VISIBLE
                // Every ".mp4" in the first story's URL is replaced, so for example a URL of
                // s/1.mp4 loads s/1.jpeg.
                GlideApp.with(binding.storiesImage)
                    .load(item.stories?.firstOrNull()?.url?.replace(".mp4", ".jpeg"))
                    .story().into(binding.storiesImage)
            }
        }

        private fun bindOnlineStatus(item: UserProfileWithPhotosAndStories) {
            // busy is checked first, so a profile that is both busy and online shows the on-a-call
            // label. A profile that is neither busy nor online gets no label at all.
            if (item.userProfileEntity.busy) {
                // The drawable goes in the start slot, and the zeros leave the top, end and bottom
                // slots empty.
                binding.status.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_status_on_a_call,
                    0,
                    0,
                    0
                )
                binding.status.text =
                    App.instance().getString(R.string.client_text_lulo_on_a_call_1329140709_5)
                binding.status.setTextColor(
                    ContextCompat.getColor(App.instance(), R.color.yellow_light)
                )
                binding.status.visibility = View.VISIBLE
            } else if (item.userProfileEntity.online == OnlineStatusEnum.MGRAPHONLINESTATUSENUMONLINE) {
                binding.status.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_status_available,
                    0,
                    0,
                    0
                )
                binding.status.text =
                    App.instance().getString(R.string.client_text_lulo_available_1329140709_6)
                binding.status.setTextColor(
                    ContextCompat.getColor(App.instance(), R.color.green)
                )
                binding.status.visibility = View.VISIBLE
            } else {
                binding.status.visibility = View.GONE
            }
        }

        private fun bindUserInfo(item: UserProfileWithPhotosAndStories) {
            binding.name.text = item.userProfileEntity.firstName
            // The age is written with a leading comma and space, so fullYears 27 shows as ", 27"
            // after the name.
            binding.age.text = ", ${item.userProfileEntity.fullYears}"
        }
    }
}
