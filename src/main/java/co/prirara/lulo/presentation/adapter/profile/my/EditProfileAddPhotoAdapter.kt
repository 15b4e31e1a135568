/*
 * Supplies three identical add-photo tiles that carry no data, and every tile invokes the same
 * callback, which takes no arguments, when tapped. Nothing is bound per position, so the listener
 * set in init is all that each tile needs.
 */
package co.prirara.lulo.presentation.adapter.profile.my

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.prirara.lulo.databinding.ItemEditProfileAddPhotoBinding

class EditProfileAddPhotoAdapter(private val onAddPhotoClicked: () -> Unit)
    : RecyclerView.Adapter<EditProfileAddPhotoAdapter.AddPhotoViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddPhotoViewHolder {
        return AddPhotoViewHolder(ItemEditProfileAddPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        // The adapter holds no list, so this fixed value alone decides how many tiles appear.
        return 3
    }

    override fun onBindViewHolder(holder: AddPhotoViewHolder, position: Int) {
    }

    inner class AddPhotoViewHolder(binding: ItemEditProfileAddPhotoBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                onAddPhotoClicked()
            }
        }
    }
}
