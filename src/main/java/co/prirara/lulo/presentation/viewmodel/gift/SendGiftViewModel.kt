/*
 * Gives the UI the gift list, the user's own profile and the status of gift-sending requests as
 * shared flows that each replay one value. Each flow is filled by passing a use case's flow
 * through emitAll. The profile is collected from construction onward. Gifts and send status are
 * filled only when the UI calls getGifts or sendGift.
 */
package co.prirara.lulo.presentation.viewmodel.gift

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.prirara.lulo.SendGiftMutation
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.entity.GiftEntity
import co.prirara.lulo.data.db.relation.MyProfileWithPhotosAndStoriesAndGifts
import co.prirara.lulo.domain.usecase.GetGiftsUseCase
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase
import co.prirara.lulo.domain.usecase.SendGiftUseCase
import co.prirara.lulo.type.GiftTypeEnum

import com.apollographql.apollo.api.Response

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emitAll

@HiltViewModel
class SendGiftViewModel @Inject constructor(
    private val getGiftsUseCase: GetGiftsUseCase,
    private val sendGiftUseCase: SendGiftUseCase,
    private val getMyProfileUseCase: GetMyProfileUseCase,
) : ViewModel() {

    /**
     * Replay of 1 keeps the latest list, so a collector that subscribes after an emission still
     * receives it.
     */
    private val _gifts = MutableSharedFlow<List<GiftEntity>>(1)
    val gifts: MutableSharedFlow<List<GiftEntity>> = _gifts
    private var giftsJob: Job? = null

    /**
     * Every send writes into this one flow, so a late subscriber sees only the most recent status
     * of the most recent send.
     */
    private val _sendGiftStatus = MutableSharedFlow<RequestStatusGraphQL<Response<SendGiftMutation.Data>>>(1)
    val sendGiftStatus: MutableSharedFlow<RequestStatusGraphQL<Response<SendGiftMutation.Data>>> = _sendGiftStatus

    private val _myProfile = MutableSharedFlow<MyProfileWithPhotosAndStoriesAndGifts?>(1)
    val myProfile: SharedFlow<MyProfileWithPhotosAndStoriesAndGifts?> = _myProfile

    init {
        viewModelScope.launch {
            val myProfileFlow: Flow<MyProfileWithPhotosAndStoriesAndGifts?> = getMyProfileUseCase.invoke()
            // emitAll suspends while the profile flow is active, passing on each value until that
            // flow completes or viewModelScope is cancelled.
            _myProfile.emitAll(myProfileFlow)
        }
    }

    fun sendGift(userId: String, giftId: String) {
        // Own scope, not tied to the ViewModel's lifecycle
        val job = Job()
        // The scope's context has no dispatcher, so launch runs this collection on
        // Dispatchers.Default.
        CoroutineScope(job).launch {
            _sendGiftStatus.emitAll(sendGiftUseCase.invoke(userId, giftId))
        }
    }

    /**
     * Each call cancels the previous collector, so only the latest gift type emits into the flow.
     */
    fun getGifts(giftType: GiftTypeEnum) {
        giftsJob?.cancel()
        giftsJob = viewModelScope.launch {
            _gifts.emitAll(getGiftsUseCase.invoke(giftType))
        }
    }
}
