/*
 * Shows the settings menu: the base fragment inflates the layout through getViewBinding, and
 * onViewCreated attaches click listeners to the back button and the four menu rows for
 * notifications, blocked members, sharing and help.
 */
package co.prirara.lulo.presentation.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.databinding.FragmentSettingsBinding
import co.prirara.lulo.presentation.ui.base.BaseFragment

class SettingsFragment : BaseFragment<FragmentSettingsBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSettingsBinding = FragmentSettingsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pops this destination off the navigation stack, returning to the screen that opened
        // settings instead of navigating forward to a new copy.
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.notifications.setOnClickListener {

        }

        binding.blockedMembers.setOnClickListener {

        }

        binding.shareWithFriends.setOnClickListener {

        }

        binding.helpAndFeedback.setOnClickListener {

        }
    }


}
