/*
 * Exposes three streams for the splash screen, each a read-only view over a private
 * MutableSharedFlow that replays its latest value to late subscribers. The profile stream starts
 * collecting as soon as the model is created. The profile and app config request statuses only
 * start flowing when the screen calls getMyProfile or getAppConfig.
 */
package co.prirara.lulo.presentation.viewmodel.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.prirara.lulo.GetAppConfigQuery
import co.prirara.lulo.GetMyProfileQuery
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.relation.MyProfileWithPhotosAndStoriesAndGifts
import co.prirara.lulo.domain.usecase.GetAppConfigUseCase
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase
import com.apollographql.apollo.api.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(private val getAppConfigUseCase: GetAppConfigUseCase, private val getMyProfileUseCase: GetMyProfileUseCase): ViewModel() {

    private val _appConfigStatus = MutableSharedFlow<RequestStatusGraphQL<Response<GetAppConfigQuery.Data>>>(1)
    val appConfigStatus = _appConfigStatus.asSharedFlow()

    private val _myProfileStatus = MutableSharedFlow<RequestStatusGraphQL<Response<GetMyProfileQuery.Data>>>(1)
    val myProfileStatus = _myProfileStatus.asSharedFlow()

    private val _myProfile = MutableSharedFlow<MyProfileWithPhotosAndStoriesAndGifts?>(1)
    val myProfile = _myProfile.asSharedFlow()


    /**
     * The collection lasts until viewModelScope is cancelled, so the profile stream follows its
     * upstream flow for the whole life of the model.
     */
    init {
        viewModelScope.launch {
            _myProfile.emitAll(getMyProfileUseCase.invoke())
        }
    }

    /**
     * Each call launches another collector into the same status stream, so two calls can
     * interleave their emissions.
     */
    fun getMyProfile(){
        viewModelScope.launch {
            _myProfileStatus.emitAll(getMyProfileUseCase.fetch())
        }
    }

    fun getAppConfig() {
        viewModelScope.launch {
            _appConfigStatus.emitAll(getAppConfigUseCase.invoke())
        }
    }
}
