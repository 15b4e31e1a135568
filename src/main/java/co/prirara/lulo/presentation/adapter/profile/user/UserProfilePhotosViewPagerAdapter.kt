/*
 * Pages user photos into a list, loads each photo's preview image through Glide and reports taps
 * by adapter position. PagingDataAdapter supplies the items, which may be null while a page is
 * still loading. The holder remembers the bound item so that taps on such empty cells are ignored.
 */
package co.prirara.lulo.presentation.adapter.profile.user

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.prirara.lulo.data.db.entity.PhotoEntity
import co.prirara.lulo.databinding.ItemViewPagerUserProfilePhotoBinding
import co.prirara.lulo.extension.avatar
import co.prirara.lulo.presentation.glide.GlideApp

class UserProfilePhotosViewPagerAdapter(private val onPhotoClicked: (Int)-> Unit): PagingDataAdapter<PhotoEntity, UserProfilePhotosViewPagerAdapter.PhotoViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<PhotoEntity> = object : DiffUtil.ItemCallback<PhotoEntity>() {
            override fun areItemsTheSame(oldItem: PhotoEntity, newItem: PhotoEntity): Boolean = oldItem.id == newItem.id

            // Two photos with the same id always count as equal in content, so DiffUtil never
            // rebinds a photo whose id is unchanged.
            override fun areContentsTheSame(oldItem: PhotoEntity, newItem: PhotoEntity): Boolean = true
        }
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        return PhotoViewHolder(ItemViewPagerUserProfilePhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class PhotoViewHolder(private val binding: ItemViewPagerUserProfilePhotoBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null while a placeholder is bound; the click listener checks it.
         */
        private var photo: PhotoEntity? = null

        init {
            binding.root.setOnClickListener {
                if (photo != null){
                    // bindingAdapterPosition is read at tap time, so it reflects the current
                    // position rather than the one at bind.
                    onPhotoClicked(bindingAdapterPosition)
                }
            }
        }

        fun bind(item: PhotoEntity?) {
            photo = item
            item?.let {
                GlideApp.with(binding.photo)
                    .load(it.previewUrl)
                    .avatar()
                    .into(binding.photo)
            }
        }
    }
}
