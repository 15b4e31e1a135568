/*
 * Collects onboarding answers and turns them into a registration request. Each answer property
 * writes through to the SavedStateHandle, so values survive process recreation and start from what
 * the handle already holds. registerUser reads the city from the global data store, sends the
 * stored answers to the registration use case and relays each status into a replaying shared flow.
 */
package co.prirara.lulo.presentation.viewmodel.onboarding

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.prirara.lulo.App
import co.prirara.lulo.UserRegistrationMutation
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.domain.usecase.AddInstallationUseCase
import co.prirara.lulo.domain.usecase.UserRegistrationUseCase
import co.prirara.lulo.presentation.datastore.getGlobalDataStore
import co.prirara.lulo.type.SexEnum
import com.apollographql.apollo.api.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val userRegistrationUseCase: UserRegistrationUseCase,
    private val addInstallationUseCase: AddInstallationUseCase
) : ViewModel() {

    /**
     * Starts from the handle, and the setter updates the field and the handle together, null
     * included.
     */
    var userName: String? = savedStateHandle.get<String>("USER_NAME")
        set(value) {
            field = value
            savedStateHandle.set("USER_NAME", value)
        }

    var birthDate: Long? = savedStateHandle.get<Long>("BIRTHDATE")
        set(value) {
            field = value
            savedStateHandle.set("BIRTHDATE", value)
        }

    // Read back from the saved state, falling back to the default when unset
    var sex: SexEnum? = SexEnum.MALE
        get() = savedStateHandle.get<SexEnum>("SEX") ?: SexEnum.MALE
        set(value) {
            field = value
            savedStateHandle.set("SEX", value)
        }

    /**
     * Reads fall back to FEMALE, so this never returns null.
     */
    var lookingFor: SexEnum? = SexEnum.FEMALE
        get() = savedStateHandle.get<SexEnum>("LOOKING_FOR") ?: SexEnum.FEMALE
        set(value) {
            field = value
            savedStateHandle.set("LOOKING_FOR", value)
        }

    var photoUri: Uri? = savedStateHandle.get<Uri>("URI")
        set(value) {
            field = value
            savedStateHandle.set("URI", value)
        }

    val isProfileCreated = MutableStateFlow(true)

    val isCameraPermissionGranted = MutableStateFlow(false)
    val isMicrophonePermissionGranted = MutableStateFlow(false)

    /**
     * True only when all three inputs are true; e.g. true, true, false gives false.
     * isProfileCreated starts true, so by default the two permissions decide it.
     */
    val isPermissionStepCompleted = combine(
        isProfileCreated,
        isCameraPermissionGranted,
        isMicrophonePermissionGranted
    ) { isProfileCreated, isCameraPermissionGranted, isMicrophonePermissionGranted ->
        isProfileCreated && isCameraPermissionGranted && isMicrophonePermissionGranted
    }

    /**
     * replay = 1 keeps the latest registration status, so a collector that subscribes after the
     * request started still sees it.
     */
    private val _registerUserStatus =
        MutableSharedFlow<RequestStatusGraphQL<Response<UserRegistrationMutation.Data>>>(replay = 1)
    val registerUserStatus = _registerUserStatus.asSharedFlow()

    fun registerUser() {
        viewModelScope.launch {
            val cityId = getGlobalDataStore(App.instance())
                .data.first().cityId

            // userName and birthDate must be set before this runs, otherwise !! throws inside the
            // coroutine; sex and lookingFor always have a fallback. birthDate is formatted in the
            // default time zone, e.g. 0 in a UTC zone becomes 1970-01-01.
            _registerUserStatus.emitAll(
                userRegistrationUseCase(
                    nickname = userName!!,
                    birthdate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                        Date(birthDate!!)
                    ),
                    cityId = cityId,
                    sex = sex!!,
                    lookingFor = lookingFor!!
                )
            )
        }
    }

    /**
     * Collects the use case's flow only to run it; its results are dropped.
     */
    fun sendFirebaseToken(token: String) {
        viewModelScope.launch {
            addInstallationUseCase(token).collect()
        }
    }
}
