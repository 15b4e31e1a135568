/*
 * Shows a paged list of PhotoEntity previews in which the first row uses a main-photo layout and
 * each later row uses a regular layout. getItemViewType picks the type from the position alone,
 * and onCreateViewHolder inflates the matching binding. onBindViewHolder then dispatches on the
 * holder's class. Both holders load item.previewUrl with Glide and report taps through
 * onPhotoClicked.
 */
package co.prirara.lulo.presentation.adapter.profile.my

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.prirara.lulo.data.db.entity.PhotoEntity
import co.prirara.lulo.databinding.ItemEditProfileMainPhotoBinding
import co.prirara.lulo.databinding.ItemEditProfilePhotoBinding
import co.prirara.lulo.presentation.glide.GlideApp

/**
 * onPhotoClicked receives an adapter position, and 0 stands for the main photo.
 */
class EditProfilePhotoAdapter(private val onPhotoClicked: (Int) -> Unit) : PagingDataAdapter<PhotoEntity, RecyclerView.ViewHolder>(DIFF_CALLBACK) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Only the two constants returned by getItemViewType can arrive here, and any other value
        // throws.
        return when (viewType) {
            MAIN_PHOTO_VIEW_TYPE -> MainPhotoViewHolder(ItemEditProfileMainPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            PHOTO_VIEW_TYPE -> PhotoViewHolder(ItemEditProfilePhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalStateException("Can't define view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem may return null for a placeholder, and both bind methods then skip the image
        // load.
        when (holder) {
            is MainPhotoViewHolder -> holder.bind(getItem(position))
            is PhotoViewHolder -> holder.bind(getItem(position))
            else -> throw IllegalStateException("Can't define view holder $holder")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on position, so whichever photo moves into position 0 is shown
        // with the main layout. For example, a 4-item list yields the types 1, 2, 2, 2.
        return if (position == 0) MAIN_PHOTO_VIEW_TYPE else PHOTO_VIEW_TYPE
    }

    inner class MainPhotoViewHolder(private val binding: ItemEditProfileMainPhotoBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The listener reports 0 directly instead of reading bindingAdapterPosition,
                // because holders are reused only within their view type and this type is produced
                // only for position 0.
                onPhotoClicked(0)
            }
        }

        fun bind(item: PhotoEntity?) {
            if (item != null) {
                GlideApp.with(binding.photo)
                        .load(item.previewUrl)
                        .into(binding.photo)
            }
        }
    }

    inner class PhotoViewHolder(private val binding: ItemEditProfilePhotoBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is read when the tap happens, so it reflects any inserts or
                // removals made since the bind.
                onPhotoClicked(bindingAdapterPosition)
            }
        }

        fun bind(item: PhotoEntity?) {
            if (item != null) {
                GlideApp.with(binding.photo)
                        .load(item.previewUrl)
                        .into(binding.photo)
            }
        }
    }

    companion object {
        /**
         * Any two distinct values work here, as long as getItemViewType and onCreateViewHolder use
         * the same ones.
         */
        const val MAIN_PHOTO_VIEW_TYPE = 1
        const val PHOTO_VIEW_TYPE = 2

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PhotoEntity>() {
            // Items are matched by ID; contents are always treated as unchanged.
            override fun areItemsTheSame(oldItem: PhotoEntity,
                                         newItem: PhotoEntity) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: PhotoEntity,
                                            newItem: PhotoEntity) = true
        }
    }
}
