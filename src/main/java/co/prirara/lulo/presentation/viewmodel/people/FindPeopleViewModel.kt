/*
 * Holds one replayed stream of the user's own profile, which may be null. init fills it by
 * collecting the use case flow until viewModelScope is cancelled. myProfile is typed as
 * SharedFlow, so callers cannot emit into it.
 */
package co.prirara.lulo.presentation.viewmodel.people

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
class FindPeopleViewModel @Inject constructor(private val getMyProfileUseCase: GetMyProfileUseCase): ViewModel() {

    private val _myProfile = MutableSharedFlow<MyProfileWithPhotosAndStoriesAndGifts?>(1)
    val myProfile: SharedFlow<MyProfileWithPhotosAndStoriesAndGifts?> = _myProfile

    init {
        viewModelScope.launch {
            _myProfile.emitAll(getMyProfileUseCase.invoke())
        }
    }
}
