/*
 * Supplies the VIP club screen with the user's profile as a replay-one shared flow. The init block
 * starts collecting the use case's flow at once and forwards every value until that flow ends or
 * viewModelScope is cancelled.
 */
package co.prirara.lulo.presentation.viewmodel.vip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.prirara.lulo.data.db.relation.MyProfileWithPhotosAndStoriesAndGifts
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emitAll

@HiltViewModel
class VipClubViewModel @Inject constructor(
    private val getMyProfileUseCase: GetMyProfileUseCase
) : ViewModel() {

    private val _myProfile = MutableSharedFlow<MyProfileWithPhotosAndStoriesAndGifts>(1,0)
    /**
     * Exposed through the read-only SharedFlow type so screens only collect.
     */
    val myProfile: SharedFlow<MyProfileWithPhotosAndStoriesAndGifts> = _myProfile

    init {
        viewModelScope.launch {
            _myProfile.emitAll(getMyProfileUseCase())
        }
    }
}
