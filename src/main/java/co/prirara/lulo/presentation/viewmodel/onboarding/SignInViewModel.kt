/*
 * Signs a user in with email and password and exposes each status of the token request through a
 * replaying shared flow; it can also register a push token.
 */
package co.prirara.lulo.presentation.viewmodel.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.prirara.lulo.GenerateAccessTokenMutation
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.domain.usecase.AddInstallationUseCase
import co.prirara.lulo.domain.usecase.GenerateAccessTokenUseCase
import com.apollographql.apollo.api.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class SignInViewModel @Inject constructor(
    private val generateAccessTokenUseCase: GenerateAccessTokenUseCase,
    private val addInstallationUseCase: AddInstallationUseCase,
) : ViewModel() {

    /**
     * replay = 1 lets a screen that subscribes late still get the latest sign-in status.
     */
    private val _signInStatus =
        MutableSharedFlow<RequestStatusGraphQL<Response<GenerateAccessTokenMutation.Data>>>(replay = 1)
    val signInStatus: SharedFlow<RequestStatusGraphQL<Response<GenerateAccessTokenMutation.Data>>> = _signInStatus

    fun signIn(email: String, password: String) {
        viewModelScope.launch {
            // Each call starts a new collection; statuses from overlapping calls are all emitted
            // into the same flow.
            generateAccessTokenUseCase.invoke(email, password)
                .collect {
                    _signInStatus.emit(it)
                }
        }
    }

    /**
     * Runs the installation use case and ignores what it emits.
     */
    fun sendFirebaseToken(token: String) {
        viewModelScope.launch {
            addInstallationUseCase(token).collect()
        }
    }

}
