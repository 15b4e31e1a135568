/*
 * Keeps a list of payments and a separate stream of fetch statuses for the wallet screen. The list
 * is collected from the use case's invoke flow as soon as the view model is built, while
 * fetchPayments runs the use case's fetch and reports its progress through paymentsStatus, apart
 * from the list.
 */
package co.prirara.lulo.presentation.viewmodel.wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.prirara.lulo.GetPaymentsQuery
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.entity.PaymentEntity
import co.prirara.lulo.domain.usecase.GetPaymentsUseCase

import com.apollographql.apollo.api.Response

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emitAll

@HiltViewModel
class PaymentsViewModel @Inject constructor(
    private val getPaymentsUseCase: GetPaymentsUseCase
) : ViewModel() {

    private val _payments = MutableSharedFlow<List<PaymentEntity>>(1,0)
    val payments: SharedFlow<List<PaymentEntity>> = _payments

    private val _paymentsStatus = MutableSharedFlow<RequestStatusGraphQL<Response<GetPaymentsQuery.Data>>>(1,0)
    val paymentsStatus: SharedFlow<RequestStatusGraphQL<Response<GetPaymentsQuery.Data>>> = _paymentsStatus

    init {
        viewModelScope.launch {
            _payments.emitAll(getPaymentsUseCase())
        }
    }

    /**
     * Each call starts a new collection into the same status flow, and with replay 1 a late
     * subscriber sees only the latest status.
     */
    fun fetchPayments() {
        viewModelScope.launch {
            _paymentsStatus.emitAll(getPaymentsUseCase.fetch())
        }
    }

}
