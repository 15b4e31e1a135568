/*
 * Shows paged PaymentEntity rows in a RecyclerView. The paging library feeds pages of entities to
 * the adapter, and DIFF_CALLBACK decides which rows are new or changed. onCreateViewHolder
 * inflates one ItemPaymentBinding per holder, and onBindViewHolder copies the entity's five text
 * fields into that holder's views.
 */
package co.prirara.lulo.presentation.adapter.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.prirara.lulo.data.db.entity.PaymentEntity
import co.prirara.lulo.databinding.ItemPaymentBinding

class PaymentsAdapter : PagingDataAdapter<PaymentEntity, PaymentsAdapter.PaymentViewHolder>(DIFF_CALLBACK){

    companion object{
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PaymentEntity>() {
            override fun areItemsTheSame(oldItem: PaymentEntity, newItem: PaymentEntity): Boolean {
                // Identity is by id alone. An entity that keeps its id while other fields change
                // counts as the same row, so it is updated in place rather than removed and
                // inserted again.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: PaymentEntity, newItem: PaymentEntity): Boolean {
                // Compares the fields shown in the row, so a changed field rebinds it.
                return oldItem.transactionId == newItem.transactionId &&
                        oldItem.weekDesc == newItem.weekDesc &&
                        oldItem.weekPeriod == newItem.weekPeriod &&
                        oldItem.amount == newItem.amount &&
                        oldItem.status == newItem.status
            }

        }
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        // getItem returns null for a placeholder position when the paging config enables
        // placeholders, and bind then skips the row.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val binding = ItemPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentViewHolder(binding)
    }

    inner class PaymentViewHolder(private val binding: ItemPaymentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PaymentEntity?) {
            // On a null item the views are not cleared, so a recycled holder keeps showing the
            // text of the payment it last displayed until real data arrives.
            item?.let {
                binding.apply {
                    transactionId.text = item.transactionId
                    weekDesc.text = item.weekDesc
                    weekPeriod.text = item.weekPeriod
                    amount.text = item.amount
                    status.text = item.status
                }
            }
        }
    }

}
