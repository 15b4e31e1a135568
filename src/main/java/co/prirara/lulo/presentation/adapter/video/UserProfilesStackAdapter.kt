/*
 * Keeps a stack of user profiles in which only the first item is the top card. Callers append
 * batches with submitItems, read the top id, and pop that card with removeTopItem after a
 * decision. Each card shows the name, age and main photo, and its accept and next buttons pass the
 * bound profile's id back to the callbacks.
 */
package co.prirara.lulo.presentation.adapter.video

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.prirara.lulo.data.db.relation.UserProfileWithPhotosAndStories
import co.prirara.lulo.databinding.ItemStackUserProfileBinding
import co.prirara.lulo.extension.avatarWithoutBg
import co.prirara.lulo.presentation.glide.GlideApp
import co.prirara.lulo.presentation.view.recycler.StackViewHolder

class UserProfilesStackAdapter(
    private val onAcceptClicked: (String) -> Unit,
    private val onNextClicked: (String) -> Unit
) : RecyclerView.Adapter<UserProfilesStackAdapter.UserProfileViewHolder>() {

    private val items = mutableListOf<UserProfileWithPhotosAndStories>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserProfileViewHolder {
        return UserProfileViewHolder(ItemStackUserProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: UserProfileViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Appends rather than replaces, so repeated calls grow the stack; a full redraw follows.
     */
    fun submitItems(items: List<UserProfileWithPhotosAndStories>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Requires a non-empty list, because removeAt(0) throws on an empty one.
     */
    fun removeTopItem() {
        items.removeAt(0)
        notifyItemRemoved(0)
    }

    /**
     * Same precondition: items[0] throws when the stack is empty.
     */
    fun getTopUserId(): String = items[0].userProfileEntity.id

    inner class UserProfileViewHolder(
        private val binding: ItemStackUserProfileBinding
    ) : StackViewHolder(binding) {

        private lateinit var userProfileWithDetails: UserProfileWithPhotosAndStories

        init {
            binding.accept.setOnClickListener {
                onAcceptClicked(userProfileWithDetails.userProfileEntity.id)
            }
            binding.next.setOnClickListener {
                onNextClicked(userProfileWithDetails.userProfileEntity.id)
            }
        }

        fun bind(item: UserProfileWithPhotosAndStories) {
            this.userProfileWithDetails = item

            binding.name.text = this.userProfileWithDetails.userProfileEntity.firstName
            // For fullYears 25 this gives ", 25", shown right after the first name.
            binding.age.text = ", ".plus(this.userProfileWithDetails.userProfileEntity.fullYears)
            // Null photos, or no photo flagged main, gives Glide a null model.
            GlideApp.with(binding.photo)
                .load(this.userProfileWithDetails.photos?.firstOrNull { it.isMain }?.bigUrl)
                .avatarWithoutBg()
                .into(binding.photo)
        }
    }
}
