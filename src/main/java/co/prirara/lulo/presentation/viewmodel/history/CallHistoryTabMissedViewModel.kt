/*
 * Backs the missed-calls tab by starting coroutines in viewModelScope on creation: one filters the
 * calls flow down to missed calls, one mirrors the user's profile, and one starts a remote fetch
 * whose status is exposed. Each result goes into a replay-1 shared flow, so a late collector still
 * gets the latest value.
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

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

@HiltViewModel
class CallHistoryTabMissedViewModel @Inject constructor(
    private val getCallsUseCase: GetCallsUseCase,
    private val getMyProfileUseCase: GetMyProfileUseCase
): ViewModel() {
    private val _videoCalls = MutableSharedFlow<List<CallWithCallerAndRecipient>>(replay = 1)
    val videoCalls: Flow<List<CallWithCallerAndRecipient>> = _videoCalls

    // Status of the remote calls fetch
    private val _videoCallsStatus = MutableSharedFlow<RequestStatusGraphQL<Response<GetCallsQuery.Data>>>(replay = 1)
    val videoCallsStatus: Flow<RequestStatusGraphQL<Response<GetCallsQuery.Data>>> = _videoCallsStatus

    private val _myProfile = MutableSharedFlow<MyProfileWithPhotosAndStoriesAndGifts>(replay = 1) // TODO: check if sharedFlow way of doing things is okay
    val myProfile: SharedFlow<MyProfileWithPhotosAndStoriesAndGifts> = _myProfile.asSharedFlow()

    init {
        viewModelScope.launch {
            // The whole list is refiltered on each emission, so a call that becomes answered or
            // loses its caller drops out of the next list, and an empty result still emits an
            // empty list.
            getCallsUseCase.invoke()
                // Missed calls: unanswered and with a known caller
                .map { list -> list.filter { recipient -> !recipient.call.answered && recipient.caller != null} }
                .collect { _videoCalls.emit(it) }
        }

        viewModelScope.launch {
            // emitAll suspends while the profile flow keeps emitting, so it runs in its own
            // coroutine.
            _myProfile.emitAll(getMyProfileUseCase.invoke())
        }

        fetchCalls()
    }

    /**
     * Each call launches a separate fetch and cancels none, so status emissions from overlapping
     * fetches can interleave.
     */
    fun fetchCalls() {
        viewModelScope.launch {
            _videoCallsStatus.emitAll(getCallsUseCase.fetch())
        }
    }
}
