/*
 * Shows a paged list of photos in a RecyclerView and loads each photo's bigUrl into its row with
 * Glide. Paging passes items to onBindViewHolder through getItem, which can return null; bind then
 * skips loading. DIFF_CALLBACK matches rows by photo id.
 */
package co.prirara.lulo.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.prirara.lulo.data.db.entity.PhotoEntity
import co.prirara.lulo.databinding.ItemPhotoGalleryBinding
import co.prirara.lulo.extension.avatar
import co.prirara.lulo.presentation.glide.GlideApp

class ProfilePhotoGalleryAdapter :
    PagingDataAdapter<PhotoEntity, ProfilePhotoGalleryAdapter.PhotoViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding = ItemPhotoGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PhotoViewHolder(binding)
    }

    inner class PhotoViewHolder(private val binding: ItemPhotoGalleryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A null photo, meaning a paging placeholder, starts no load and leaves the image view as
         * it was.
         */
        fun bind(photo: PhotoEntity?) {
            photo?.let {
                GlideApp
                    .with(binding.photo)
                    .load(it.bigUrl)
                    .avatar()
                    .centerInside()
                    .into(binding.photo)
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PhotoEntity>() {
            override fun areItemsTheSame(oldItem: PhotoEntity, newItem: PhotoEntity): Boolean {
                // Rows are matched by id alone, so an item with the same id is treated as the same
                // photo even if it has moved.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: PhotoEntity,
                newItem: PhotoEntity,
            ): Boolean {
                // Contents always compare equal, so the diff never rebinds a photo whose id is
                // unchanged, even if its bigUrl changes.
                return true
            }
        }
    }
}
