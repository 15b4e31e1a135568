/*
 * Prepares the random-call screen by starting two independent coroutines at construction. One
 * forwards the user's own profile stream into a replayed flow. The other reads the cached user
 * profiles for "all" and fetches them only when the cache is empty, forwarding the fetch statuses,
 * then sets up alarms. Both exposed flows replay their latest value to late collectors.
 */
package co.prirara.lulo.presentation.viewmodel.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.prirara.lulo.GetUserProfilesQuery
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.relation.MyProfileWithPhotosAndStoriesAndGifts
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase
import co.prirara.lulo.domain.usecase.GetUserProfilesUseCase
import co.prirara.lulo.presentation.alarm.MXCAlarmManager
import com.apollographql.apollo.api.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class RandomCallViewModel @Inject constructor(
    private val getMyProfileUseCase: GetMyProfileUseCase,
    private val getUserProfilesUseCase: GetUserProfilesUseCase,
    private val mxcAlarmManager: MXCAlarmManager
) : ViewModel() {

    private val _myProfile = MutableSharedFlow<MyProfileWithPhotosAndStoriesAndGifts?>(
        replay = 1
    )
    val myProfile: SharedFlow<MyProfileWithPhotosAndStoriesAndGifts?> = _myProfile.asSharedFlow()

    /**
     * Stays empty when the cache already holds profiles, because no fetch is made in that case.
     */
    private val _userProfilesStatus = MutableSharedFlow<RequestStatusGraphQL<Response<GetUserProfilesQuery.Data>>>(
        replay = 1
    )
    val userProfilesStatus: SharedFlow<RequestStatusGraphQL<Response<GetUserProfilesQuery.Data>>> =
        _userProfilesStatus.asSharedFlow()

    init {

        // A separate coroutine, so a long-lived profile stream does not delay the profile check
        // and alarm setup below.
        viewModelScope.launch {
            _myProfile.emitAll(getMyProfileUseCase.invoke())
        }


        viewModelScope.launch {
            // first() reads one snapshot of the cached list, and later changes to it are ignored.
            val userProfiles = getUserProfilesUseCase.invoke(
                "all"
            ).first()
            if (userProfiles.isEmpty())
                getUserProfilesUseCase.fetch("all").also {
                    // emitAll suspends until the fetch flow completes, so initAlarms only runs
                    // after the fetch has finished.
                    _userProfilesStatus.emitAll(it)
                }
            //init alarms
            mxcAlarmManager.initAlarms()

        }

    }

}
