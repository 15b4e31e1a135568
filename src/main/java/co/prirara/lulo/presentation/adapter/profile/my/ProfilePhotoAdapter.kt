/*
 * Shows a paged list of PhotoEntity previews styled through the avatar extension and reports taps
 * by adapter position. PagingDataAdapter diffs pages with DIFF_CALLBACK and passes each item,
 * possibly a null placeholder, to the holder's bind. The holder keeps that item so that its single
 * click listener can drop taps on placeholder rows.
 */
package co.prirara.lulo.presentation.adapter.profile.my

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.prirara.lulo.data.db.entity.PhotoEntity
import co.prirara.lulo.databinding.ItemProfilePhotoBinding
import co.prirara.lulo.extension.avatar
import co.prirara.lulo.presentation.glide.GlideApp

/**
 * The Int passed to onPhotoClicked is the row's bindingAdapterPosition, so callers resolve it
 * against this adapter's current snapshot.
 */
class ProfilePhotoAdapter(private val onPhotoClicked: (Int) -> Unit) : PagingDataAdapter<PhotoEntity, ProfilePhotoAdapter.PhotoViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        return PhotoViewHolder(ItemProfilePhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class PhotoViewHolder(private val binding: ItemProfilePhotoBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Stays null until the holder is bound and while a placeholder is shown, and only the
         * click listener reads it.
         */
        private var photo: PhotoEntity? = null

        init {
            binding.root.setOnClickListener {
                if (photo != null) {
                    onPhotoClicked(bindingAdapterPosition)
                }
            }
        }

        fun bind(item: PhotoEntity?) {
            photo = item
            if (item != null) {
                // Passing the view to with() ties the request to that view's host, so Glide drops
                // the request when the host is destroyed.
                GlideApp.with(binding.photo)
                        .load(item.previewUrl)
                        .avatar()
                        .into(binding.photo)
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PhotoEntity>() {
            // Items are matched by ID; contents are always treated as unchanged.
            override fun areItemsTheSame(oldItem: PhotoEntity,
                                         newItem: PhotoEntity) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: PhotoEntity,
                                            newItem: PhotoEntity) = true
        }
    }
}
