/*
 * Supplies a video-call search screen with the current user's profile and a list of candidate
 * profiles to show. The profile stream starts in init and is copied into a flow that replays its
 * latest value. getUserProfiles picks a source from the user's flags. Models, and users who are
 * organic installs or paid, fetch a typed list from the server and then stream it from the local
 * database. Everyone else gets a shuffled local list of profiles with incoming call videos.
 * removeUserProfileById repeats the same choice to unlink a profile from the matching type.
 */
package co.prirara.lulo.presentation.viewmodel.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.prirara.lulo.App
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.data.db.relation.MyProfileWithPhotosAndStoriesAndGifts
import co.prirara.lulo.data.db.relation.UserProfileWithPhotosAndStories
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase
import co.prirara.lulo.domain.usecase.GetUserProfilesUseCase
import co.prirara.lulo.presentation.datastore.getGlobalDataStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class SearchVideoCallViewModel @Inject constructor(
    private val getMyProfileUseCase: GetMyProfileUseCase,
    private val getUserProfilesUseCase: GetUserProfilesUseCase,
    private val appDb: AppDb
) : ViewModel() {
    
    /**
     * A replay of 1 lets a screen that subscribes late still receive the latest profile.
     */
    private val _myProfile = MutableSharedFlow<MyProfileWithPhotosAndStoriesAndGifts>(1)
    val myProfile: SharedFlow<MyProfileWithPhotosAndStoriesAndGifts> = _myProfile.asSharedFlow()

    private val _userProfiles = MutableSharedFlow<List<UserProfileWithPhotosAndStories>>(1)
    val userProfiles: SharedFlow<List<UserProfileWithPhotosAndStories>> = _userProfiles.asSharedFlow()

    init {
        viewModelScope.launch {
            getMyProfileUseCase.invoke().collect {
                _myProfile.emit(it)
            }
        }
    }

    companion object {
        /**
         * This list lives in the companion, so every instance shares it, and each fetch passes it
         * as the ids to skip. Nothing in this class adds ids to it.
         */
        val excludeIds: MutableList<String> = mutableListOf<String>()
    }

    fun getUserProfiles() {
        viewModelScope.launch {
            // Clears the previous list so new collectors don't receive a stale result before the
            // new one arrives.
            _userProfiles.resetReplayCache()
            val currentProfileId = App.instance().getGlobalDataStore().data.first().currentProfileId
            // Suspends until the database holds a non-null profile for the id saved in the data
            // store.
            val myProfile = appDb.myProfileDao().getProfile(currentProfileId).filterNotNull().first()

            // The model check runs first, so a model who is also paid still gets the model list.
            when {
                myProfile.profile.isModel -> {
                    // collect() only drives the fetch to completion. Its values are dropped, and
                    // the list is read back from the database below.
                    getUserProfilesUseCase.fetch(
                        userProfileTypeId = "random-for-model",
                        excludeIds = excludeIds
                    ).collect()

                    // emitAll keeps collecting the database query, so each later change is pushed
                    // for as long as that flow emits and the scope lives.
                    _userProfiles.emitAll(
                        appDb.userProfileDao().getUserProfileWithPhotosAndStoriesByTypeId(
                            typeId = "random-for-model"
                        )
                    )
                }
                App.instance().getGlobalDataStore().data.first().isOrganicInstall || myProfile.profile.isPaid -> {
                    getUserProfilesUseCase.fetch(
                        userProfileTypeId = "random-for-paid",
                        excludeIds = excludeIds
                    ).collect()

                    _userProfiles.emitAll(
                        appDb.userProfileDao().getUserProfileWithPhotosAndStoriesByTypeId(
                            typeId = "random-for-paid"
                        )
                    )
                }
                else -> {
                    // This is a single snapshot rather than a stream, and shuffled() gives a new
                    // random order on each call.
                    _userProfiles.emit(
                        appDb.userProfileDao().getUserProfilesWithIncomingCallVideos().shuffled()
                    )
                }
            }
        }
    }

    fun removeUserProfileById(
        userId: String
    ) {
        viewModelScope.launch {
            val myProfile = getMyProfileUseCase.invoke().first()
            // Picks the type id with the same model/organic-or-paid order as getUserProfiles.
            // Other profiles get an empty type id.
            val myProfileTypeId = when {
                myProfile.profile.isModel -> "random-for-model"
                App.instance().getGlobalDataStore().data.first().isOrganicInstall || myProfile.profile.isPaid -> "random-for-paid"
                else -> ""
            }

            appDb.userProfileTypeCrossRefDao().removeByUserIdAndTypeId(
                userId = userId,
                typeId = myProfileTypeId
            )
        }
    }
}
