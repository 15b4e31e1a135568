/*
 * Shows one fixed free-coins item in a RecyclerView and passes taps on it to the callback, unless
 * a request is already marked as pending.
 */
package co.prirara.lulo.presentation.adapter.vip

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.prirara.lulo.databinding.ItemShopFreeCoinsBinding

class FreeCoinsShopAdapter(
    private val onCLicked: () -> Unit
) : RecyclerView.Adapter<FreeCoinsShopAdapter.Holder>() {

    /**
     * This flag is read on each tap rather than at bind time. Setting it to true blocks further
     * callbacks without a rebind, and nothing in this adapter sets it back.
     */
    var isRequested: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ItemShopFreeCoinsBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
    }

    inner class Holder(binding: ItemShopFreeCoinsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                if (!isRequested)
                    onCLicked.invoke()
            }
        }
    }
}
