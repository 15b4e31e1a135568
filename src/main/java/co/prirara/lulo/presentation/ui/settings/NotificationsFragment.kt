/*
 * Shows the notifications screen; once the base fragment inflates the binding through
 * getViewBinding, onViewCreated only wires the back button to the navigation back stack.
 */
package co.prirara.lulo.presentation.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.databinding.FragmentNotificationsBinding
import co.prirara.lulo.presentation.ui.base.BaseFragment

class NotificationsFragment : BaseFragment<FragmentNotificationsBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNotificationsBinding =
        FragmentNotificationsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back pops this destination, so the previous screen is restored rather than recreated.
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
