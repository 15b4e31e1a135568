/*
 * Backs a people tab for the "popular" category, built the same way as the "new" tab. On creation
 * it relays the stored own profile and the "popular" list into replayed shared flows, then starts
 * a fetch whose status is exposed separately. Collectors see only the SharedFlow views, and all
 * work is tied to viewModelScope.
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
class PeopleTabPopularViewModel @Inject constructor(
    private val context: Application,
    private val getUserProfilesUseCase: GetUserProfilesUseCase,
    private val getMyProfileUseCase: GetMyProfileUseCase
) : ViewModel() {

    /**
     * replay = 1 holds the last list, so a new subscriber gets it right away; with nothing emitted
     * yet, it waits.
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
        // The two collections are launched separately because emitAll keeps its coroutine busy
        // until the source flow finishes.
        viewModelScope.launch {
            _myProfile.emitAll(getMyProfileUseCase.invoke())
        }

        viewModelScope.launch {
            _userProfiles.emitAll(getUserProfilesUseCase.invoke("popular"))
        }

        fetchProfiles()
    }

    /**
     * Can be called again, for example to refresh; each call adds a coroutine emitting into the
     * same status flow.
     */
    fun fetchProfiles() {
        viewModelScope.launch {
            // Uses the same "popular" key as the invoke call in init.
            _userProfilesStatus.emitAll(getUserProfilesUseCase.fetch("popular"))
        }
    }
}
