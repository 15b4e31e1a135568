/*
 * Shows a paged list of gifts, each row with its image and coin price, and reports the tapped gift
 * through the callback given to the constructor.
 */
package co.prirara.lulo.presentation.adapter.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.prirara.lulo.data.db.entity.GiftEntity
import co.prirara.lulo.databinding.ItemGiftBinding
import co.prirara.lulo.extension.gift
import co.prirara.lulo.presentation.glide.GlideApp
import java.text.NumberFormat

class GiftsBottomNavAdapter(
    private val onGiftClicked: (GiftEntity) -> Unit
) : PagingDataAdapter<GiftEntity, GiftsBottomNavAdapter.GiftViewHolder>(DIFF_CALLBACK) {

    /**
     * Default-locale number format shared by all rows, so 1500 coins shows as "1,500" in a US
     * locale.
     */
    private val numberFormatter = NumberFormat.getInstance()

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
        val binding = ItemGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GiftViewHolder(binding)
    }

    inner class GiftViewHolder(
        private val binding: ItemGiftBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private var gift: GiftEntity? = null

        init {
            // Set once per holder and reads the current gift field, so a rebound holder reports
            // its newest item, and a null item makes taps do nothing.
            binding.root.setOnClickListener { gift?.let { onGiftClicked(it) } }
        }

        fun bind(item: GiftEntity?) {
            // also hands back the item itself, so gift mirrors the item; for a null placeholder
            // nothing is redrawn.
            gift = item?.also {
                GlideApp.with(binding.giftImage)
                    .load(it.imgUrl)
                    .gift()
                    .into(binding.giftImage)
                binding.price.setText(numberFormatter.format(it.coins))
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object: DiffUtil.ItemCallback<GiftEntity>() {
            override fun areItemsTheSame(oldItem: GiftEntity, newItem: GiftEntity) =
                newItem.id == oldItem.id

            override fun areContentsTheSame(oldItem: GiftEntity, newItem: GiftEntity): Boolean {
                return true
            }
        }
    }
}
