/*
 * Start screen for random calls. It shows the coin balance from the own profile, the gender the
 * search targets, and a start button that opens the search screen. Each view follows a flow
 * collected in the view's lifecycle scope, so collection ends when the view is destroyed.
 */
package co.prirara.lulo.presentation.ui.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.Screens
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.databinding.FragmentRandomCallBinding
import co.prirara.lulo.presentation.viewmodel.video.RandomCallViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class RandomCallFragment : Hilt_RandomCallFragment() {

    /**
     * Scoped to this fragment, so it outlives view recreation but not the fragment.
     */
    private val viewModel: RandomCallViewModel by viewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentRandomCallBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCoinBalance()
        initGenderSelector()
        initStartBtn()
    }

    private fun initCoinBalance() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.myProfile.collect {
                // Models have no coin balance shown, as on the other tabs.
                if (it == null || it.profile.isModel) {
                    // A null profile hides the balance too, so nothing shows until one arrives.
                    binding.coinBalance.visibility = View.GONE
                } else {
                    binding.coinBalance.visibility = View.VISIBLE
                    binding.coinBalance.setCount(it.profile.coins)
                }
            }
        }
        binding.coinBalance.setOnClickListener { findNavController().navigate(Screens.Shop.route) }
    }

    private fun initGenderSelector() {
        // Shows the gender the search will look for; the sheet changes it.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // SELECTED_GENDER lives on the sheet's companion object, so a choice made in the sheet
            // reaches this selector once the user comes back.
            GenderOptionsBottomSheetFragment.SELECTED_GENDER.collect {
                binding.genderSelector.gender = it
            }
        }
        binding.genderSelector.setOnClickListener {
            findNavController().navigate(Screens.GenderSelector.route)
        }
    }

    private fun initStartBtn() {
        binding.start.setOnClickListener {
            // Set before navigating, so it already holds this screen's value when the search
            // opens.
            analyticsViewModel.pointOfContact = "in random calls"
            findNavController().navigate(Screens.SearchCall.route)
        }
        // The first profiles are loaded only when none are stored; the search waits for them.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.userProfilesStatus.collect {
                // Only Loading disables the button; any other status, an error included, enables
                // it.
                binding.start.isEnabled = it !is RequestStatusGraphQL.Loading
            }
        }
    }
}
