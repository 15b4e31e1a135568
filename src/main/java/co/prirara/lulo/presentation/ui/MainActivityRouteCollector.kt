/*
 * Collects route strings from a flow and mirrors them onto the activity's bottom navigation
 * selection.
 */
package co.prirara.lulo.presentation.ui

import co.prirara.lulo.R
import co.prirara.lulo.Screens
import kotlinx.coroutines.flow.FlowCollector

// Selects the bottom navigation tab matching the emitted route.
class MainActivityRouteCollector(
    private val activity: MainActivity,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Routes other than these two leave the current selection unchanged.
        when (value) {
            Screens.RandomCall.route -> activity.binding.bottomNavigation.selectedItemId = R.id.randomCallFragment
            Screens.FindPeople.route -> activity.binding.bottomNavigation.selectedItemId = R.id.findPeopleFragment
        }
    }
}
