/*
 * Keeps the state of the profile edit screen. On creation it streams the user's profile from
 * GetMyProfileUseCase and the current profile's photos from the local database into shared flows
 * that replay their latest value. saveChanges sends the edited fields through UpdateProfileUseCase
 * and passes each request status on to updateProfileStatus. The screen must set firstName and sex
 * before it calls saveChanges.
 */
package co.prirara.lulo.presentation.viewmodel.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.prirara.lulo.App
import co.prirara.lulo.UpdateProfileMutation
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.data.db.entity.PhotoEntity
import co.prirara.lulo.data.db.relation.MyProfileWithPhotosAndStoriesAndGifts
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase
import co.prirara.lulo.domain.usecase.UpdateProfileUseCase
import co.prirara.lulo.presentation.datastore.getGlobalDataStore
import co.prirara.lulo.type.SexEnum
import com.apollographql.apollo.api.Response
import java.text.SimpleDateFormat
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class EditProfileViewModel @Inject constructor(
    private val getMyProfileUseCase: GetMyProfileUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val appDb: AppDb,
) : ViewModel() {

    /**
     * replay = 1 lets a collector that subscribes late still get the latest profile.
     */
    private val _profile = MutableSharedFlow<MyProfileWithPhotosAndStoriesAndGifts>(replay = 1)
    val profile = _profile.asSharedFlow()

    private val _photos = MutableSharedFlow<List<PhotoEntity>>(replay = 1)
    val photos = _photos.asSharedFlow()

    private val _updateProfileStatus =
        MutableSharedFlow<RequestStatusGraphQL<Response<UpdateProfileMutation.Data>>>(replay = 1)
    val updateProfileStatus = _updateProfileStatus.asSharedFlow()

    /**
     * Reading firstName or sex in saveChanges throws if it was never assigned.
     */
    lateinit var firstName: String
    var birthDate: String? = null
    var ownWords: String? = null
    lateinit var sex: SexEnum

    init {
        viewModelScope.launch {
            _profile.emitAll(getMyProfileUseCase())
        }
        viewModelScope.launch {
            // first() reads the data store once, so a later change of currentProfileId does not
            // switch the photo query.
            val currentProfileId =
                App.instance().getGlobalDataStore().data.first().currentProfileId
            // filterNotNull drops null emissions from the DAO, so photos only ever carries lists.
            _photos.emitAll(appDb.photoDao().getPhotosByUserId(currentProfileId).filterNotNull())
        }
    }

    fun saveChanges() {
        viewModelScope.launch {
            updateProfileUseCase(
                firstName = firstName,
                birthDate = try {
                    val sdfServerFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    // The input format is MM/dd/yyyy, so 03/15/1990 is sent as 1990-03-15.
                    val sdfOurFormat = SimpleDateFormat("MM/dd/yyyy")
                    val parsedDate = sdfOurFormat.parse(birthDate)
                    sdfServerFormat.format(parsedDate)
                } catch (e: Exception) {
                    null
                },
                sex = sex,
                ownWords = ownWords
            ).collect {
                // Each status from the update flow is forwarded, and replay keeps the last one for
                // late collectors.
                _updateProfileStatus.emit(it)
            }
        }
    }

}
