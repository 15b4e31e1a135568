/*
 * Returns the activity's ViewModelStore each time it is invoked, for use where a store producer is
 * expected.
 */
package co.prirara.lulo.presentation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
