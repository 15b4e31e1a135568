/*
 * Feeds a call history tab with answered calls, the user's profile and the status of a call fetch
 * request. Each source from the use cases is forwarded into its own shared flow inside
 * viewModelScope, so forwarding stops when the view model is cleared. Creating the view model
 * starts one fetch, and the UI can call fetchCalls to start more.
 */
package co.prirara.lulo.presentation.viewmodel.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.prirara.lulo.GetCallsQuery
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.relation.CallWithCallerAndRecipient
import co.prirara.lulo.data.db.relation.MyProfileWithPhotosAndStoriesAndGifts
import co.prirara.lulo.domain.usecase.GetCallsUseCase
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase
import com.apollographql.apollo.api.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class CallHistoryTabMatchesViewModel @Inject constructor(
    private val getCallsUseCase: GetCallsUseCase,
    private val getMyProfileUseCase: GetMyProfileUseCase,
): ViewModel() {

    /**
     * A replay of one lets a screen that subscribes late, for example after rotation, receive the
     * latest list at once.
     */
    private val _videoCalls =
        MutableSharedFlow<List<CallWithCallerAndRecipient>>(replay = 1)
    val videoCalls: SharedFlow<List<CallWithCallerAndRecipient>> = _videoCalls.asSharedFlow()

    private val _videoCallsStatus =
        MutableSharedFlow<RequestStatusGraphQL<Response<GetCallsQuery.Data>>>(replay = 1)
    val videoCallsStatus: SharedFlow<RequestStatusGraphQL<Response<GetCallsQuery.Data>>> =
        _videoCallsStatus.asSharedFlow()

    private val _myProfile = MutableSharedFlow<MyProfileWithPhotosAndStoriesAndGifts>(replay = 1)
    val myProfile: SharedFlow<MyProfileWithPhotosAndStoriesAndGifts> = _myProfile.asSharedFlow()

    init {
        // Only answered calls are shown in this tab
        viewModelScope.launch {
            // The filter runs on each emitted list, so an empty or fully unanswered list still
            // emits an empty list.
            getCallsUseCase().map { it.filter { call -> call.call.answered } }.collect {
                _videoCalls.emit(it)
            }
        }

        viewModelScope.launch {
            _myProfile.emitAll(getMyProfileUseCase())
        }

        fetchCalls()
    }

    /**
     * Each call launches a separate coroutine into the same status flow, so overlapping fetches
     * can interleave their statuses.
     */
    fun fetchCalls() {
        viewModelScope.launch {
            _videoCallsStatus.emitAll(getCallsUseCase.fetch())
        }
    }


}
