/*
 * Shows a paged list of StoryEntity rows as thumbnails and reports taps by adapter position.
 * PagingDataAdapter diffs pages with DIFF_CALLBACK, and onBindViewHolder hands each item, possibly
 * a null placeholder, to the view holder. The holder keeps that item so that its click listener,
 * set once in init, can drop taps on rows that still show a placeholder.
 */
package co.prirara.lulo.presentation.adapter.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.prirara.lulo.App
import co.prirara.lulo.data.db.entity.StoryEntity
import co.prirara.lulo.databinding.ItemProfileStoryBinding
import co.prirara.lulo.extension.dpToPx
import co.prirara.lulo.extension.story
import co.prirara.lulo.presentation.glide.GlideApp

/**
 * onStoryClicked receives the row's bindingAdapterPosition rather than a story ID, so the caller
 * has to map it back through the same paged list.
 */
internal class ProfileStoriesAdapter(private val onStoryClicked: (Int) -> Unit)
    : PagingDataAdapter<StoryEntity, ProfileStoriesAdapter.ProfileStoryViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: ProfileStoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileStoryViewHolder {
        return ProfileStoryViewHolder(ItemProfileStoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ProfileStoryViewHolder(private val binding: ItemProfileStoryBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Stays null while the row shows a placeholder, and only the click listener reads it.
         */
        private var story: StoryEntity? = null

        init {
            binding.story.setOnClickListener {
                if (story != null) {
                    onStoryClicked(bindingAdapterPosition)
                }
            }
        }

        fun bind(item: StoryEntity?) {
            story = item
            if (item != null) {
                // The URL ending is swapped before loading: for example, a URL ending in a.mp4
                // loads a.jpeg, and a URL without .mp4 loads unchanged. Passing the application
                // instance to with() ties the request to the application rather than to this view.
                GlideApp.with(App.instance())
                        .load(item.url.replace(".mp4", ".jpeg"))
                        .story(39f.dpToPx)
                        .into(binding.story)
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<StoryEntity>() {
            // Items are matched by ID; contents are always treated as unchanged.
            override fun areItemsTheSame(oldItem: StoryEntity,
                                         newItem: StoryEntity) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: StoryEntity,
                                            newItem: StoryEntity) = true
        }
    }
}
