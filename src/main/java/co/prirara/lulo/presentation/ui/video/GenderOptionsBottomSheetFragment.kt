/*
 * Bottom sheet where the user picks which gender the random search looks for; it also shows the
 * coin balance and a button to the shop. The choice lives in the companion's process-wide state
 * flow and is exposed read-only. Picking male or female sends a profile update through
 * GenderOptionsViewModel. A later Success on updateProfileStatus stores the choice and closes the
 * sheet. Picking both stores the choice and closes the sheet at once, with no request.
 */
package co.prirara.lulo.presentation.ui.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.R
import co.prirara.lulo.Screens
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.databinding.BottomSheetGenderSelectorBinding
import co.prirara.lulo.presentation.helper.SelectHelper
import co.prirara.lulo.presentation.viewmodel.video.GenderOptionsViewModel
import co.prirara.lulo.type.SexEnum
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class GenderOptionsBottomSheetFragment : Hilt_GenderOptionsBottomSheetFragment() {

    companion object {
        /**
         * The gender the random search looks for, kept for the process. UNKNOWN__ stands for
         * both, which is also where it starts, so GetUserProfilesUseCase never waits on it.
         */
        private val selectedGender = MutableStateFlow(SexEnum.UNKNOWN__)
        /**
         * Exposed only as a Flow, so code outside this class can read the choice but cannot set
         * it.
         */
        val SELECTED_GENDER: Flow<SexEnum> = selectedGender
    }

    private val viewModel: GenderOptionsViewModel by viewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        BottomSheetGenderSelectorBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCoinBalance()
        initEarnCoinsBtn()
        initGenderOptions()
    }

    private fun initCoinBalance() {
        // Uses the default locale's grouping, so a balance of 1234 coins shows as 1,234 in an
        // English locale.
        val formatter = NumberFormat.getInstance()
        // The collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // binding is not touched after that.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.myProfile.collect {
                // Models have no balance, so the balance and earn-coins views are hidden for them.
                if (it == null || it.profile.isModel) {
                    // A null profile also hides the group, so no balance shows until a profile
                    // that is not a model's arrives.
                    binding.modelVisibilityGroup.visibility = View.GONE
                } else {
                    binding.modelVisibilityGroup.visibility = View.VISIBLE
                    binding.balance.text = formatter.format(it.profile.coins)
                }
            }
        }
    }

    private fun initEarnCoinsBtn() {
        binding.earnCoins.setOnClickListener {
            findNavController().navigate(Screens.Shop.route)
        }
    }

    private fun initGenderOptions() {
        // selectedGender only ever holds MALE, FEMALE or UNKNOWN__, so exactly one of the three
        // views starts selected.
        binding.male.isSelected = selectedGender.value == SexEnum.MALE
        binding.female.isSelected = selectedGender.value == SexEnum.FEMALE
        binding.both.isSelected = selectedGender.value == SexEnum.UNKNOWN__

        // The listener gets the id of the view that was just selected; any id other than the three
        // falls through the when and does nothing.
        binding.selectGenderHelper.setSelectedChangeListener(object : SelectHelper.OnSelectedChangeListener {
            override fun onSelectedChange(id: Int) {
                when (id) {
                    // Male and female are stored as the profile's lookingFor; the sheet closes
                    // once the server took it. Both has no lookingFor value, so it is kept here.
                    R.id.male -> viewModel.updateProfile(SexEnum.MALE)
                    R.id.female -> viewModel.updateProfile(SexEnum.FEMALE)
                    R.id.both -> {
                        selectedGender.value = SexEnum.UNKNOWN__
                        findNavController().popBackStack()
                    }
                }
            }
        })

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.updateProfileStatus.collect {
                // Loading and error statuses are ignored, so on failure the sheet stays open and
                // selectedGender keeps its old value.
                if (it is RequestStatusGraphQL.Success) {
                    // The gender is read back from the views, not from the request: if male is
                    // selected when Success arrives it stores MALE, and otherwise FEMALE.
                    selectedGender.value =
                        if (binding.male.isSelected) SexEnum.MALE else SexEnum.FEMALE
                    findNavController().popBackStack()
                }
            }
        }
    }
}
