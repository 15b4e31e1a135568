/*
 * Gives the profile screen the user's profile. On creation it collects GetMyProfileUseCase into a
 * shared flow that replays the latest value to new subscribers.
 */
package co.prirara.lulo.presentation.viewmodel.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.prirara.lulo.data.db.relation.MyProfileWithPhotosAndStoriesAndGifts
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

@HiltViewModel
class MyProfileViewModel @Inject constructor(
    private val getMyProfileUseCase: GetMyProfileUseCase,
) : ViewModel() {

    private val _profile = MutableSharedFlow<MyProfileWithPhotosAndStoriesAndGifts>(replay = 1)
    /**
     * The SharedFlow type hides emit from callers, but this is the same mutable object.
     */
    val profile: SharedFlow<MyProfileWithPhotosAndStoriesAndGifts> = _profile

    init {
        viewModelScope.launch {
            // emitAll keeps collecting until viewModelScope is cancelled.
            _profile.emitAll(getMyProfileUseCase())
        }
    }

}
