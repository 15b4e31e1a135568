/*
 * Supplies a single add-story tile that carries no data and forwards each tap to onCLicked. The
 * adapter holds no list, so the item count is fixed at 1 and binding does nothing.
 */
package co.prirara.lulo.presentation.adapter.profile.my

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.prirara.lulo.databinding.ItemMyProfileAddStoryBinding

class MyProfileAddStoryAdapter(private val onCLicked: () -> Unit) : RecyclerView.Adapter<MyProfileAddStoryAdapter.AddStoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddStoryViewHolder {
        return AddStoryViewHolder(ItemMyProfileAddStoryBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false))
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: AddStoryViewHolder, position: Int) {
    }

    inner class AddStoryViewHolder(binding: ItemMyProfileAddStoryBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once, when the holder is created, because the tile never changes
            // between binds.
            binding.root.setOnClickListener {
                onCLicked()
            }
        }
    }
}
