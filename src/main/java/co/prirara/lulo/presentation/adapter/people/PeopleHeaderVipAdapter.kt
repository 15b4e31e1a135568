/*
 * Supplies a single static row inflated from the VIP message header layout; the holder keeps no
 * reference to the binding because nothing is ever written into the views after inflation.
 */
package co.prirara.lulo.presentation.adapter.people

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.prirara.lulo.databinding.ItemHeaderVipMessageBinding

class PeopleHeaderVipAdapter : RecyclerView.Adapter<PeopleHeaderVipAdapter.HeaderVipViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderVipViewHolder {
        val binding = ItemHeaderVipMessageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HeaderVipViewHolder(binding)
    }

    /**
     * The count is fixed at 1, so this header row always appears exactly once.
     */
    override fun getItemCount(): Int = 1

    /**
     * Nothing to bind because the layout carries no per-item data.
     */
    override fun onBindViewHolder(holder: HeaderVipViewHolder, position: Int) {}

    inner class HeaderVipViewHolder(binding: ItemHeaderVipMessageBinding) :
        RecyclerView.ViewHolder(binding.root)
}
