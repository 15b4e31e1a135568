/*
 * Backs a tab of user profiles with three streams that each replay their latest value. The profile
 * list and the user's own profile are collected from init for the life of the model. The status of
 * fetching the "all" profiles is triggered once by init, and callers can trigger it again through
 * fetchProfiles.
 */
package co.prirara.lulo.presentation.viewmodel.people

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
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

@HiltViewModel
class PeopleTabAllViewModel @Inject constructor(private val getUserProfilesUseCase: GetUserProfilesUseCase, private val getMyProfileUseCase: GetMyProfileUseCase): ViewModel() {

    private val _profiles = MutableSharedFlow<List<UserProfileWithPhotosAndStories>>(1)
    val profiles = _profiles.asSharedFlow()

    private val _profilesStatus = MutableSharedFlow<RequestStatusGraphQL<Response<GetUserProfilesQuery.Data>>>(1)
    val profilesStatus = _profilesStatus.asSharedFlow()

    private val _myProfile = MutableSharedFlow<MyProfileWithPhotosAndStoriesAndGifts?>(1)
    val myProfile = _myProfile.asSharedFlow()

    /**
     * The two collectors run in separate coroutines because emitAll suspends while its source flow
     * is active. In a single coroutine, the second collector would not start until the first flow
     * ended.
     */
    init {
        viewModelScope.launch {
            _profiles.emitAll(getUserProfilesUseCase.invoke("all"))
        }
        viewModelScope.launch {
            _myProfile.emitAll(getMyProfileUseCase.invoke())
        }

        fetchProfiles()
    }

    fun fetchProfiles() {
        viewModelScope.launch {
            _profilesStatus.emitAll(getUserProfilesUseCase.fetch("all"))
        }
    }
}
