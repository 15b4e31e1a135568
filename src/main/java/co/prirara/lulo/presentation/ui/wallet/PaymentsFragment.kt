/*
 * Lists payments in a paged RecyclerView. The view model supplies the data as a flow of lists, and
 * each emitted list is wrapped as static PagingData for the adapter. Collection is scoped to the
 * view lifecycle. fetchPayments is called each time a view is created.
 */
package co.prirara.lulo.presentation.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager

import co.prirara.lulo.databinding.FragmentPaymentsBinding
import co.prirara.lulo.presentation.adapter.wallet.PaymentsAdapter
import co.prirara.lulo.presentation.decorator.PaymentDecorator
import co.prirara.lulo.presentation.viewmodel.wallet.PaymentsViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collect

/**
 * Hilt generates Hilt_PaymentsFragment as the superclass, so the annotation and the base class
 * have to stay together.
 */
@AndroidEntryPoint
class PaymentsFragment : Hilt_PaymentsFragment() {

    private val viewModel: PaymentsViewModel by viewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPaymentsBinding {
        return FragmentPaymentsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
    }

    private fun initRecycler() {
        val layoutManager = LinearLayoutManager(requireContext())
        val adapter = PaymentsAdapter()
        val decorator = PaymentDecorator()
        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(decorator)

        // Collecting in viewLifecycleOwner's scope stops when the view is destroyed. Every
        // emission replaces the adapter contents with a single page built from the new list.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.payments.collect { entityList ->
                adapter.submitData(PagingData.from(entityList))
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.paymentsStatus.collect { status ->

            }
        }
        // This runs after both collectors have been launched, and again on every view recreation,
        // for example when returning from the back stack.
        viewModel.fetchPayments()
    }


}
