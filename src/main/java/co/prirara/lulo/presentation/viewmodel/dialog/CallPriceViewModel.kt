/*
 * Exposes the signed-in user's own profile and one other user's profile to a dialog as shared
 * flows that replay their latest value. The own profile is collected as soon as the view model is
 * created. The other profile starts flowing only after getUserProfile is called. Each collection
 * runs in viewModelScope until the view model is cleared.
 */
package co.prirara.lulo.presentation.viewmodel.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.data.db.relation.MyProfileWithPhotosAndStoriesAndGifts
import co.prirara.lulo.data.db.relation.UserProfileWithPhotosAndStories
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

@HiltViewModel
class CallPriceViewModel @Inject constructor(
    private val appDb: AppDb,
    private val getMyProfileUseCase: GetMyProfileUseCase
) : ViewModel() {

    private val _myProfile =
        MutableSharedFlow<MyProfileWithPhotosAndStoriesAndGifts>(replay = 1)
    val myProfile = _myProfile.asSharedFlow()

    private val _userProfile =
        MutableSharedFlow<UserProfileWithPhotosAndStories?>(replay = 1)
    val userProfile = _userProfile.asSharedFlow()

    init {
        viewModelScope.launch {
            _myProfile.emitAll(getMyProfileUseCase())
        }
    }

    /**
     * Each call starts a new collection without cancelling earlier ones, so every id requested so
     * far keeps emitting into the same flow.
     */
    fun getUserProfile(userId: String) {
        viewModelScope.launch {
            _userProfile.emitAll(appDb.userProfileDao().getUserProfileWithPhotosAndStoriesByIdFlow(userId))
        }
    }
}
