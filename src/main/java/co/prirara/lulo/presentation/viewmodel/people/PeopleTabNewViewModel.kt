/*
 * Backs a people tab for the "new" category. On creation it mirrors the stored own profile and the
 * "new" profile list into replayed shared flows, then starts a fetch whose status goes to a third
 * flow. The UI collects only the read-only SharedFlow views. Every coroutine runs in
 * viewModelScope and stops when the model is cleared.
 */
package co.prirara.lulo.presentation.viewmodel.people

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.prirara.lulo.GetUserProfilesQuery
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.relation.MyProfileWithPhotosAndStoriesAndGifts
import co.prirara.lulo.data.db.relation.UserProfileWithPhotosAndStories
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase
import co.prirara.lulo.domain.usecase.GetUserProfilesUseCase

import com.apollographql.apollo.api.Response

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

@HiltViewModel
class PeopleTabNewViewModel @Inject constructor(
    private val context: Application,
    private val getUserProfilesUseCase: GetUserProfilesUseCase,
    private val getMyProfileUseCase: GetMyProfileUseCase
) : ViewModel() {

    /**
     * With replay = 1, a collector that subscribes late, for example after a configuration change,
     * gets the latest list at once; before the first emission it just waits.
     */
    private val _userProfiles = MutableSharedFlow<List<UserProfileWithPhotosAndStories>>(replay = 1)
    val userProfiles: SharedFlow<List<UserProfileWithPhotosAndStories>> = _userProfiles

    private val _userProfilesStatus =
        MutableSharedFlow<RequestStatusGraphQL<Response<GetUserProfilesQuery.Data>>>(replay = 1)
    val userProfilesStatus: SharedFlow<RequestStatusGraphQL<Response<GetUserProfilesQuery.Data>>> =
        _userProfilesStatus

    private val _myProfile = MutableSharedFlow<MyProfileWithPhotosAndStoriesAndGifts>(replay = 1)
    val myProfile: SharedFlow<MyProfileWithPhotosAndStoriesAndGifts> = _myProfile

    init {
        // Each source gets its own launch because emitAll suspends until its source flow
        // completes; in one coroutine, the second collection would wait for the first to end.
        viewModelScope.launch {
            _myProfile.emitAll(getMyProfileUseCase.invoke())
        }

        viewModelScope.launch {
            _userProfiles.emitAll(getUserProfilesUseCase.invoke("new"))
        }

        fetchProfiles()
    }

    /**
     * Each call launches a new coroutine that relays every status the fetch flow emits, and
     * earlier launches are not cancelled.
     */
    fun fetchProfiles() {
        viewModelScope.launch {
            // The same "new" key is passed here and to invoke in init.
            _userProfilesStatus.emitAll(getUserProfilesUseCase.fetch("new"))
        }
    }
}
