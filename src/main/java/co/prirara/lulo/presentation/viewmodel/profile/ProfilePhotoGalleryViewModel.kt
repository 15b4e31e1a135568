/*
 * Feeds a photo gallery screen with a chosen user's profile, the current account's profile, and
 * the progress of photo removal and make-main requests. Each public method launches a coroutine in
 * viewModelScope that emits into a private MutableSharedFlow, and the screen collects the matching
 * read-only flow. With a replay of one, a collector that subscribes late still gets the latest
 * value. Repeated calls each start another coroutine feeding the same flow.
 */
package co.prirara.lulo.presentation.viewmodel.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.prirara.lulo.App
import co.prirara.lulo.MakePhotoMainMutation
import co.prirara.lulo.RemovePhotoMutation
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.data.db.relation.MyProfileWithPhotosAndStoriesAndGifts
import co.prirara.lulo.data.db.relation.UserProfileWithPhotosAndStories
import co.prirara.lulo.domain.usecase.MakePhotoMainUseCase
import co.prirara.lulo.domain.usecase.RemovePhotoUseCase
import co.prirara.lulo.presentation.datastore.getGlobalDataStore

import com.apollographql.apollo.api.Response

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

@HiltViewModel
class ProfilePhotoGalleryViewModel @Inject constructor(
    private val appDb: AppDb,
    private val removePhotoUseCase: RemovePhotoUseCase,
    private val makePhotoMainUseCase: MakePhotoMainUseCase
) : ViewModel() {
    private val _userProfile = MutableSharedFlow<UserProfileWithPhotosAndStories>(replay = 1)
    val userProfile = _userProfile.asSharedFlow()

    private val _myProfile = MutableSharedFlow<MyProfileWithPhotosAndStoriesAndGifts>(replay = 1)
    val myProfile = _myProfile.asSharedFlow()

    private val _removePhotoStatus =
        MutableSharedFlow<RequestStatusGraphQL<Response<RemovePhotoMutation.Data>>>(replay = 1)
    val removePhotoStatus = _removePhotoStatus.asSharedFlow()

    private val _makePhotoMainStatus =
        MutableSharedFlow<RequestStatusGraphQL<Response<MakePhotoMainMutation.Data>>>(replay = 1)
    val makePhotoMain = _makePhotoMainStatus.asSharedFlow()

    fun getUserProfile(userId: String) {
        viewModelScope.launch {
            // This is a single read, not a stream; if the DAO returns null nothing is emitted, so
            // userProfile keeps its earlier value or stays empty.
            appDb.userProfileDao().getUserProfileWithPhotosAndStoriesById(userId)?.let { _userProfile.emit(it) }
        }
    }

    fun getMyProfile() {
        viewModelScope.launch {
            // Only the first stored value is read, so a later change to currentProfileId does not
            // switch the profile being followed.
            val profileId = App.instance().getGlobalDataStore().data.first().currentProfileId
            // emitAll keeps collecting the DAO flow until viewModelScope is cancelled, and null
            // rows are dropped so the screen only sees an existing profile.
            _myProfile.emitAll(appDb.myProfileDao().getProfile(profileId).filterNotNull())
        }
    }

    fun removePhoto(photoId: String) {
        viewModelScope.launch {
            // Every status the use case yields is forwarded in order; a collector arriving later
            // sees only the most recent one.
            _removePhotoStatus.emitAll(removePhotoUseCase(photoId))
        }
    }

    fun makePhotoMain(photoId: String) {
        viewModelScope.launch {
            // Two quick calls run side by side, so their statuses can interleave in the one flow.
            _makePhotoMainStatus.emitAll(makePhotoMainUseCase(photoId))
        }
    }

}
