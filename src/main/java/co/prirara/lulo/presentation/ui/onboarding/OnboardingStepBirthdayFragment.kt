/*
 * Onboarding step that asks for a birth date and then continues to the gender step. A listener on
 * the date input enables continue only for a full date at least MIN_AGE years back. A date already
 * held in the view model is typed back in when the view is built. Continue stores the date, tracks
 * the birth year and navigates.
 */
package co.prirara.lulo.presentation.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.Screens
import co.prirara.lulo.databinding.FragmentOnboardingStepBirthdayBinding
import co.prirara.lulo.domain.analytics.Analytics
import co.prirara.lulo.domain.analytics.event.UserEnteredAgeEvent
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class OnboardingStepBirthdayFragment : Hilt_OnboardingStepBirthdayFragment() {

    companion object {
        /**
         * Youngest age that may register; BirthdateWatcher also starts its calendar 18 years back.
         */
        const val MIN_AGE = 18
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentOnboardingStepBirthdayBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInput()
        initContinueBtn()
    }

    private fun initInput() {
        // A null date keeps the button disabled, and so does a date under MIN_AGE.
        binding.birthDateInputView.birthDateChangedListener = { birthDate ->
            binding.continueBtn.isEnabled = birthDate != null && isAdult(birthDate)
        }
        // A date kept in the view model is typed back as digits, so the watcher formats it again.
        val birthDate = viewModel.birthDate
        if (birthDate != null) {
            // Writes month, day and year as eight digits with no separators, in the default time
            // zone.
            binding.birthDateInputView.setText(
                SimpleDateFormat("MMddyyyy", Locale.US).format(Date(birthDate))
            )
        }
        // Sets the initial state from the input's date; with no date the let gives null, which is
        // not true, so continue starts disabled.
        binding.continueBtn.isEnabled = binding.birthDateInputView.birthDate?.let { isAdult(it) } == true
    }

    /**
     * True once the MIN_AGE birthday has come, e.g. on the very day 18 years after the date.
     */
    private fun isAdult(birthDate: Long): Boolean {
        // The birth instant is moved forward MIN_AGE calendar years, keeping month and day, in the
        // default time zone.
        val adultFrom = Calendar.getInstance().apply {
            timeInMillis = birthDate
            add(Calendar.YEAR, MIN_AGE)
        }
        return !adultFrom.after(Calendar.getInstance())
    }

    private fun initContinueBtn() {
        binding.continueBtn.setOnClickListener {
            // Taps are ignored while the input yields no date.
            val birthDate = binding.birthDateInputView.birthDate ?: return@setOnClickListener
            viewModel.birthDate = birthDate
            // Only the birth year is sent, taken in the device's default time zone.
            Analytics.track(
                UserEnteredAgeEvent(
                    Calendar.getInstance().apply { timeInMillis = birthDate }.get(Calendar.YEAR)
                )
            )
            findNavController().navigate(Screens.OnboardingStepGender.route)
        }
    }
}
