/*
 * Streams the gifts owned by the current profile from the database, sorted by coin value, as a
 * shared flow that replays its latest list. The profile id is read only once, when the view model
 * is created. A later profile switch therefore does not change which gifts are collected.
 */
package co.prirara.lulo.presentation.viewmodel.gift

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.prirara.lulo.App
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.data.db.relation.MyGiftWithDescription
import co.prirara.lulo.presentation.datastore.globalDataStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class MyGiftsViewModel @Inject constructor(
    private val appDb: AppDb
) : ViewModel() {

    private val _myGifts = MutableSharedFlow<List<MyGiftWithDescription>>(replay = 1)
    /**
     * With replay = 1, a new collector gets the latest sorted list at once.
     */
    val myGifts: SharedFlow<List<MyGiftWithDescription>> = _myGifts

    init {
        viewModelScope.launch {
            // first() suspends until the data store emits, then takes a single snapshot of the
            // current profile id.
            val currentUserId = (App.instance() as Context).globalDataStore.data.first().currentProfileId

            // Every list the DAO emits is re-sorted in ascending coin order, e.g. 50, 10, 30
            // becomes 10, 30, 50; sortedBy is stable, so gifts with equal coins keep their DAO
            // order.
            _myGifts.emitAll(
                appDb.myGiftDao().getGiftsByUserId(currentUserId)
                    .map { gifts ->
                        gifts.sortedBy { gift -> gift.description.coins }
                    }
            )
        }
    }
}
