/*
 * Returns the hosting activity's ViewModelStore on each call, and requireActivity throws while the
 * fragment has no activity.
 */
package co.prirara.lulo.presentation.ui.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
