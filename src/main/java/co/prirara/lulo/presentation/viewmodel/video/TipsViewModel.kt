/*
 * Holds the current user's profile and the status of sending coins as a tip to another user. The
 * profile stream is forwarded from init into a flow that replays its latest value. Each sendTips
 * call forwards every status the use case emits into sendTipsStatus, and new collectors receive
 * the last one.
 */
package co.prirara.lulo.presentation.viewmodel.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.prirara.lulo.SendTipsMutation
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.relation.MyProfileWithPhotosAndStoriesAndGifts
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase
import co.prirara.lulo.domain.usecase.SendTipsUseCase
import com.apollographql.apollo.api.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

@HiltViewModel
class TipsViewModel @Inject constructor(
    private val sendTipsUseCase: SendTipsUseCase,
    private val getMyProfileUseCase: GetMyProfileUseCase
) : ViewModel() {

    /**
     * Replay of 1 means a screen that subscribes after a send still sees the last status. The
     * cache is never reset, so the previous send's status is what new collectors see first.
     */
    private val _sendTipsStatus = MutableSharedFlow<RequestStatusGraphQL<Response<SendTipsMutation.Data>>>(1)
    val sendTipsStatus: SharedFlow<RequestStatusGraphQL<Response<SendTipsMutation.Data>>> = _sendTipsStatus.asSharedFlow()

    private val _myProfile = MutableSharedFlow<MyProfileWithPhotosAndStoriesAndGifts>(1)
    val myProfile: SharedFlow<MyProfileWithPhotosAndStoriesAndGifts> = _myProfile.asSharedFlow()

    init {
        viewModelScope.launch {
            _myProfile.emitAll(getMyProfileUseCase.invoke())
        }
    }

    fun sendTips(userId: String, coins: Int) {
        // This uses a fresh scope instead of viewModelScope, so clearing the view model does not
        // cancel the send, and nothing here cancels it.
        CoroutineScope(Job()).launch {
            _sendTipsStatus.emitAll(
                sendTipsUseCase.invoke(
                    userId = userId,
                    coins = coins
                )
            )
        }
    }
}
