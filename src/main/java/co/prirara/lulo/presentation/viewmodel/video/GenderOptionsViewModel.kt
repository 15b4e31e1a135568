/*
 * Shows the signed-in user's profile and sends changes to the gender they are looking for. At
 * construction, the profile flow from GetMyProfileUseCase is forwarded into a replayed flow. Each
 * updateProfile call forwards the request statuses emitted by UpdateProfileUseCase into
 * updateProfileStatus.
 */
package co.prirara.lulo.presentation.viewmodel.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.prirara.lulo.UpdateProfileMutation
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.relation.MyProfileWithPhotosAndStoriesAndGifts
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase
import co.prirara.lulo.domain.usecase.UpdateProfileUseCase
import co.prirara.lulo.type.SexEnum
import com.apollographql.apollo.api.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

@HiltViewModel
class GenderOptionsViewModel @Inject constructor(
    private val getMyProfileUseCase: GetMyProfileUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase
) : ViewModel() {

    private val _myProfile = MutableSharedFlow<MyProfileWithPhotosAndStoriesAndGifts?>(
        replay = 1
    )
    val myProfile: SharedFlow<MyProfileWithPhotosAndStoriesAndGifts?> = _myProfile

    /**
     * With no replay and no buffer, any status emitted while nothing collects is dropped, and a
     * slow collector holds back the forwarding coroutine.
     */
    private val _updateProfileStatus =
        MutableSharedFlow<RequestStatusGraphQL<Response<UpdateProfileMutation.Data>>>()
    val updateProfileStatus: SharedFlow<RequestStatusGraphQL<Response<UpdateProfileMutation.Data>>> =
        _updateProfileStatus.asSharedFlow()

    init {
        // Collection runs until the use case flow completes or the ViewModel is cleared, and every
        // emission replaces the replayed value.
        viewModelScope.launch {
            _myProfile.emitAll(
                getMyProfileUseCase()
            )
        }
    }

    /**
     * Each call launches a separate coroutine, so overlapping calls can interleave their statuses
     * in the single updateProfileStatus flow.
     */
    fun updateProfile(lookingFor: SexEnum) {
        viewModelScope.launch {
            updateProfileUseCase.updateLookingFor(
                lookingFor
            ).also {
                _updateProfileStatus.emitAll(it)
            }
        }
    }

}
