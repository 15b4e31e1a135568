/*
 * Onboarding step where the user picks their own sex and the sex they are interested in, then goes
 * on to the photo step. Each pair of selectors is marked from the view model, and a select helper
 * writes every change back to it. Continue tracks both choices and navigates.
 */
package co.prirara.lulo.presentation.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.R
import co.prirara.lulo.Screens
import co.prirara.lulo.databinding.FragmentOnboardingStepGenderBinding
import co.prirara.lulo.domain.analytics.Analytics
import co.prirara.lulo.domain.analytics.event.UserEnteredGendersEvent
import co.prirara.lulo.presentation.helper.SelectHelper
import co.prirara.lulo.type.SexEnum
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingStepGenderFragment : Hilt_OnboardingStepGenderFragment() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentOnboardingStepGenderBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initIAm()
        initInterested()
        initContinueBtn()
    }

    private fun initIAm() {
        // The view model falls back to MALE, so one option is always selected.
        binding.iAmGenderSelectorMale.isSelected = viewModel.sex == SexEnum.MALE
        // Both flags come from one value, so at most one of the pair starts selected.
        binding.iAmGenderSelectorFemale.isSelected = viewModel.sex == SexEnum.FEMALE
        binding.iAmSelectHelper.setSelectedChangeListener(object : SelectHelper.OnSelectedChangeListener {
            override fun onSelectedChange(id: Int) {
                // Any id other than the male selector is taken as FEMALE.
                viewModel.sex = if (id == R.id.iAmGenderSelectorMale) SexEnum.MALE else SexEnum.FEMALE
            }
        })
    }

    private fun initInterested() {
        // The view model falls back to FEMALE.
        binding.interestedGenderSelectorMale.isSelected = viewModel.lookingFor == SexEnum.MALE
        // Same rule as the first pair: both flags come from one value, so at most one starts
        // selected.
        binding.interestedGenderSelectorFemale.isSelected = viewModel.lookingFor == SexEnum.FEMALE
        binding.interestedSelectHelper.setSelectedChangeListener(object : SelectHelper.OnSelectedChangeListener {
            override fun onSelectedChange(id: Int) {
                // Again, every id except the male selector maps to FEMALE.
                viewModel.lookingFor =
                    if (id == R.id.interestedGenderSelectorMale) SexEnum.MALE else SexEnum.FEMALE
            }
        })
    }

    private fun initContinueBtn() {
        binding.continueBtn.setOnClickListener {
            // Both values must be set by now; !! throws if either is null.
            Analytics.track(UserEnteredGendersEvent(viewModel.sex!!, viewModel.lookingFor!!))
            findNavController().navigate(Screens.OnboardingStepPhoto.route)
        }
    }
}
