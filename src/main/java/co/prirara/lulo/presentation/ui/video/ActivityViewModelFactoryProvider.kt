/*
 * Returns the hosting activity's default view-model factory on each call, and requireActivity
 * throws while the fragment has no activity.
 */
package co.prirara.lulo.presentation.ui.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
