/*
 * Shows exactly one placeholder cell in a RecyclerView: the holder only inflates the stub layout
 * and binding does nothing, so the cell looks the same wherever it appears.
 */
package co.prirara.lulo.presentation.adapter.profile.user

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.prirara.lulo.databinding.ItemPhotoStubBinding

class PhotoStubAdapter(): RecyclerView.Adapter<PhotoStubAdapter.PhotoStubViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoStubViewHolder {
        return PhotoStubViewHolder(ItemPhotoStubBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PhotoStubViewHolder, position: Int) {
    }

    /**
     * Fixed at one item, since no data backs this list.
     */
    override fun getItemCount(): Int = 1

    inner class PhotoStubViewHolder(
        binding: ItemPhotoStubBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
