/*
 * Shares bottom navigation selection, the Find People tab index and the current profile lookup.
 * The navigation flow has no replay, so only active collectors see a route. The tab index flow
 * replays its latest value until it is reset.
 */
package co.prirara.lulo.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.prirara.lulo.App
import co.prirara.lulo.Screens
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.data.db.relation.MyProfileWithPhotosAndStoriesAndGifts
import co.prirara.lulo.presentation.datastore.globalDataStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

@HiltViewModel
class MainViewModel @Inject constructor(
    private val appDb: AppDb,
) : ViewModel() {

    private val _currentSelectedBottomNavigationItem: MutableSharedFlow<String> =
        MutableSharedFlow()
    val currentSelectedBottomNavigationItem: SharedFlow<String> =
        _currentSelectedBottomNavigationItem.asSharedFlow()

    fun changeSelectedBottomNavigationItem(route: String) {
        viewModelScope.launch {
            // With no replay, a route emitted while nobody collects is lost.
            _currentSelectedBottomNavigationItem.emit(route)
        }
    }

    private val _findPeopleTabIndex: MutableSharedFlow<Int?> = MutableSharedFlow(replay = 1)
    val findPeopleTabIndex: SharedFlow<Int?> = _findPeopleTabIndex.asSharedFlow()

    fun goToPopular() {
        viewModelScope.launch {
            // The tab index is cached before the route changes, so the Find People screen sees 2
            // when it starts collecting.
            _findPeopleTabIndex.emit(2)
            changeSelectedBottomNavigationItem(Screens.FindPeople.route)
        }
    }

    fun resetFindPeopleTabIndex() {
        // Clears the replayed index so later collectors do not reuse an old tab selection.
        _findPeopleTabIndex.resetReplayCache()
    }

    suspend fun getMyProfile(): MyProfileWithPhotosAndStoriesAndGifts {
        // Takes the first data store snapshot's profile id, then suspends until the database emits
        // a non-null profile for it.
        return App.instance().globalDataStore.data.first().currentProfileId.let {
            appDb.myProfileDao().getProfile(it).filterNotNull().first()
        }
    }

}
