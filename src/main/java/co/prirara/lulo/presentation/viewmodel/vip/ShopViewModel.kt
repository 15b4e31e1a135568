/*
 * Serves the shop screen the user's profile and the status of a free-coin request, each through a
 * replay-one shared flow. Collection runs in viewModelScope, so late subscribers get the latest
 * value and both streams stop when the view model is cleared.
 */
package co.prirara.lulo.presentation.viewmodel.vip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.prirara.lulo.data.api.RequestStatus
import co.prirara.lulo.data.api.dto.AddFreeCoinsResponse
import co.prirara.lulo.data.db.relation.MyProfileWithPhotosAndStoriesAndGifts
import co.prirara.lulo.domain.usecase.AddFreeCoinsUseCase
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll

@HiltViewModel
class ShopViewModel @Inject constructor(
    private val getMyProfileUseCase: GetMyProfileUseCase,
    private val addFreeCoinsUseCase: AddFreeCoinsUseCase
) : ViewModel() {

    private val _myProfile = MutableSharedFlow<MyProfileWithPhotosAndStoriesAndGifts>(1,0)
    val myProfile = _myProfile.asSharedFlow()

    private val _addFreeCoinsStatus = MutableSharedFlow<RequestStatus<AddFreeCoinsResponse>>(1,0)
    val addFreeCoinsStatus = _addFreeCoinsStatus.asSharedFlow()

    init {
        viewModelScope.launch {
            _myProfile.emitAll(getMyProfileUseCase())
        }
    }

    /**
     * Each call launches a separate collection into the same status flow, so repeated calls can
     * interleave their statuses.
     */
    fun addFreeCoins() {
        viewModelScope.launch {
            _addFreeCoinsStatus.emitAll(addFreeCoinsUseCase())
        }
    }
}
