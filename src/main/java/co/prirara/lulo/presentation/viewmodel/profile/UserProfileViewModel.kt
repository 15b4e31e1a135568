/*
 * Supplies a user profile screen with the current account's profile, a chosen user's profile and
 * that user's gift type. The current account's profile is collected from construction onward,
 * while the other user's profile starts only when getUserProfile is called; both go into
 * replay-one shared flows so late collectors get the last value. getGiftType is a one-shot suspend
 * read the caller awaits directly.
 */
package co.prirara.lulo.presentation.viewmodel.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.data.db.relation.MyProfileWithPhotosAndStoriesAndGifts
import co.prirara.lulo.data.db.relation.UserProfileWithPhotosAndStories
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase
import co.prirara.lulo.type.GiftTypeEnum

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull

@HiltViewModel
class UserProfileViewModel @Inject constructor(
    private val appDb: AppDb,
    private val getMyProfileUseCase: GetMyProfileUseCase
) : ViewModel() {

    private val _userProfileWithPhotoAndStories =
        MutableSharedFlow<UserProfileWithPhotosAndStories>(1)
    val userProfileWithPhotoAndStories = _userProfileWithPhotoAndStories.asSharedFlow()

    private val _myProfile =  MutableSharedFlow<MyProfileWithPhotosAndStoriesAndGifts>(1)
    val myProfile = _myProfile.asSharedFlow()

    init {
        viewModelScope.launch {
            // Runs in init so the current profile is loading before the screen asks for anything,
            // and keeps forwarding for the life of viewModelScope.
            _myProfile.emitAll(getMyProfileUseCase.invoke())
        }
    }

    fun getUserProfile(userId: String) {
        viewModelScope.launch {
            // Follows the DAO flow, so later database changes reach the screen; a second call with
            // another id adds a second collector whose profiles interleave with the first.
            _userProfileWithPhotoAndStories.emitAll(
                appDb.userProfileDao().getUserProfileWithPhotosAndStoriesByIdFlow(userId).filterNotNull()
            )
        }
    }

    suspend fun getGiftType(userId: String): GiftTypeEnum {
        return appDb.userProfileDao().getGiftTypeByUserId(userId)
    }

}
