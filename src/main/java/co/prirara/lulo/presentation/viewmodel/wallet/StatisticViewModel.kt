/*
 * Provides statistics for the current profile and the status of fetching them, with the profile id
 * read from the global data store. The init block collects the use case's stream into statistic,
 * while fetchStatistic runs its fetch and forwards progress into statisticStatus.
 */
package co.prirara.lulo.presentation.viewmodel.wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.prirara.lulo.App
import co.prirara.lulo.GetStatisticsQuery
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.relation.MyProfileWithStatistic
import co.prirara.lulo.domain.usecase.GetStatisticUseCase
import co.prirara.lulo.presentation.datastore.getGlobalDataStore

import com.apollographql.apollo.api.Response

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.emitAll

@HiltViewModel
class StatisticViewModel @Inject constructor(
    private val getStatisticUseCase: GetStatisticUseCase
) : ViewModel() {

    private val _statisticStatus = MutableSharedFlow<RequestStatusGraphQL<Response<GetStatisticsQuery.Data>>>(1, 0)
    val statisticStatus: SharedFlow<RequestStatusGraphQL<Response<GetStatisticsQuery.Data>>> = _statisticStatus

    private val _statistic = MutableSharedFlow<MyProfileWithStatistic?>(1,0)
    val statistic: SharedFlow<MyProfileWithStatistic?> = _statistic

    init {
        viewModelScope.launch {
            // first() reads one snapshot and stops, so this stream stays bound to the id current
            // at creation even if the stored id later changes.
            val settings = App.instance().getGlobalDataStore().data.first()
            val currentProfileId = settings.currentProfileId

            _statistic.emitAll(getStatisticUseCase(currentProfileId))
        }
    }

    fun fetchStatistic() {
        viewModelScope.launch {
            // Read again on every call, so a fetch uses whatever profile id is stored at that
            // moment.
            val settings = App.instance().getGlobalDataStore().data.first()
            val currentProfileId = settings.currentProfileId

            _statisticStatus.emitAll(getStatisticUseCase.fetch(currentProfileId))
        }
    }
}
