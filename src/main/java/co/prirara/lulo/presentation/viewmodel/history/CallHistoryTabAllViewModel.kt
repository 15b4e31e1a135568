/*
 * Supplies the all-calls history tab with the call list, the user's own profile and the status of
 * a calls fetch. Construction starts two collectors that pass on the use cases' flows, then
 * triggers one fetch. Calling fetchCalls again refreshes the data, launching a new coroutine that
 * writes into the same status flow.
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
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll

@HiltViewModel
class CallHistoryTabAllViewModel @Inject constructor(
    private val getCallsUseCase: GetCallsUseCase,
    private val getMyProfileUseCase: GetMyProfileUseCase
) : ViewModel() {

    /**
     * Replay of 1 lets a screen that subscribes late still get the latest call list.
     */
    private val _allVideoCalls = MutableSharedFlow<List<CallWithCallerAndRecipient>>(1)
    val allVideoCalls: SharedFlow<List<CallWithCallerAndRecipient>> = _allVideoCalls.asSharedFlow()

    private val _allVideoCallsStatus = MutableSharedFlow<RequestStatusGraphQL<Response<GetCallsQuery.Data>>>(1)
    val allVideoCallsStatus: SharedFlow<RequestStatusGraphQL<Response<GetCallsQuery.Data>>> = _allVideoCallsStatus.asSharedFlow()

    private val _myProfile = MutableSharedFlow<MyProfileWithPhotosAndStoriesAndGifts?>(1)
    val myProfile: SharedFlow<MyProfileWithPhotosAndStoriesAndGifts?> = _myProfile.asSharedFlow()

    init {
        viewModelScope.launch {
            // Each source gets its own launch because emitAll suspends while its source flow runs.
            // In one coroutine, the profile would wait until the call flow ended.
            _allVideoCalls.emitAll(getCallsUseCase.invoke())
        }
        viewModelScope.launch {
            _myProfile.emitAll(getMyProfileUseCase.invoke())
        }
        fetchCalls()
    }

    fun fetchCalls() {
        viewModelScope.launch {
            // Earlier fetches are not cancelled, so statuses from overlapping refreshes can
            // interleave in this flow.
            _allVideoCallsStatus.emitAll(getCallsUseCase.fetch())
        }
    }
}
