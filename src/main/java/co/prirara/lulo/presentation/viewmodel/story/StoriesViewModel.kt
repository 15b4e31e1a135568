/*
 * Backs a story screen with two replayed profile streams. One holds another user's profile, looked
 * up once in the local database each time it is requested. The other holds the signed-in user's
 * own profile, loaded at construction: the current profile id is read from the global data store,
 * and every emission of the matching database flow is forwarded.
 */
package co.prirara.lulo.presentation.viewmodel.story

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.prirara.lulo.App
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.data.db.relation.MyProfileWithPhotosAndStoriesAndGifts
import co.prirara.lulo.data.db.relation.UserProfileWithPhotosAndStories
import co.prirara.lulo.presentation.datastore.getGlobalDataStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class StoriesViewModel @Inject constructor(private val appDb: AppDb) : ViewModel() {

    /**
     * replay = 1 keeps the latest profile, so a collector that subscribes after the lookup still
     * gets it.
     */
    private val _userProfile =
        MutableSharedFlow<UserProfileWithPhotosAndStories?>(replay = 1)
    val userProfile: SharedFlow<UserProfileWithPhotosAndStories?> = _userProfile

    private val _myProfile =
        MutableSharedFlow<MyProfileWithPhotosAndStoriesAndGifts?>(replay = 1)
    val myProfile: SharedFlow<MyProfileWithPhotosAndStoriesAndGifts?> = _myProfile

    init {
        getMyProfile()
    }

    /**
     * Each call launches its own one-shot lookup and emits the result, so the most recent finished
     * call decides what new collectors see.
     */
    fun getUserProfile(userId: String) {
        viewModelScope.launch {
            _userProfile.emit(
                appDb.userProfileDao().getUserProfileWithPhotosAndStoriesById(
                    userId
                )
            )
        }
    }

    fun getMyProfile() {
        viewModelScope.launch {
            // first() takes only the id stored right now, so a later profile switch in the data
            // store does not redirect this collection.
            val profileId =
                App.instance().getGlobalDataStore().data.first().currentProfileId
            appDb.myProfileDao().getProfile(
                profileId
            ).also {
                // emitAll keeps forwarding until the DAO flow completes or viewModelScope is
                // cancelled. Each extra call to getMyProfile adds another collector feeding this
                // same flow.
                _myProfile.emitAll(it)
            }
        }
    }
}
