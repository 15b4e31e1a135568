/*
 * Collects a nickname during onboarding, saves it on the view model and moves on to the birthday
 * step. The continue button appears once the text has two characters. That button and the
 * keyboard's editor action run the same validation. A valid name fires a one-time analytics event
 * and is saved, and navigation follows once the keyboard is hidden. An invalid name shows an error
 * that the next edit clears.
 */
package co.prirara.lulo.presentation.ui.onboarding

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.R
import co.prirara.lulo.Screens
import co.prirara.lulo.databinding.FragmentOnboardingStepNameBinding
import co.prirara.lulo.domain.analytics.Analytics
import co.prirara.lulo.domain.analytics.event.UserEnteredNameEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

@AndroidEntryPoint
class OnboardingStepNameFragment : Hilt_OnboardingStepNameFragment() {

    companion object {
        /**
         * This lives in the companion, so every instance shares it and it stays set for the rest
         * of the process. It makes the name event fire at most once.
         */
        var ALREADY_VIEWED = false
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentOnboardingStepNameBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInput()
        initContinueBtn()
    }

    private fun initInput() {
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.inputLayout.error = null
                TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
                // Only length is checked here. "a" hides the button and "ab" shows it, even if
                // validation later rejects the text.
                if ((s?.toString()?.length ?: 0) >= 2) {
                    binding.continueBtn.visibility = View.VISIBLE
                } else {
                    binding.continueBtn.visibility = View.GONE
                }
            }
        })
        binding.input.setOnEditorActionListener { _, _, _ ->
            validate(binding.input.text)
            // Returning true consumes the editor action, so the keyboard's default action is not
            // also performed.
            true
        }
    }

    private fun isNameValid(s: Editable?): Boolean {
        // Accepts only Unicode letters and digits, from two to sixteen characters, with fewer than
        // three digits. "Ana12" passes. "Ana123" matches the three-digit pattern and fails.
        // "Ana_1" fails on the underscore. Null text counts as empty and fails.
        return (s ?: "").matches("^[\\p{L}\\p{N}]+\$".toRegex()) &&
                !(s ?: "").matches("^(\\D*\\d\\D*){3,}\$".toRegex()) &&
                ((s?.toString()?.length ?: 0) <= 16) &&
                ((s?.toString()?.length ?: 0) >= 2)
    }

    private fun validate(s: Editable?) {
        if (isNameValid(s)) {
            if (!ALREADY_VIEWED) {
                Analytics.track(UserEnteredNameEvent())
                ALREADY_VIEWED = true
            }
            viewModel.userName = binding.input.editableText.toString()
            hideImeAndGoNext()
        } else {
            binding.inputLayout.error = getText(R.string.client_text_lulo_nickname_must_contains_letters_and_maximum_2_digits_1984317900_21)
        }
    }

    private fun hideImeAndGoNext() {
        // Navigates after 500 ms while the view lifecycle is at least created. The coroutine ends
        // with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            delay(500)
            findNavController().navigate(Screens.OnboardingStepBirthday.route)
        }
        val rootWindowInsets = ViewCompat.getRootWindowInsets(binding.continueBtn)
        // When insets are unknown or the keyboard is showing, navigation waits for the keyboard's
        // hide animation to end. Otherwise it goes straight on.
        if (rootWindowInsets == null || rootWindowInsets.isVisible(WindowInsetsCompat.Type.ime())) {
            ViewCompat.setWindowInsetsAnimationCallback(
                binding.continueBtn,
                object : WindowInsetsAnimationCompat.Callback(
                    DISPATCH_MODE_STOP
                ) {
                    override fun onProgress(
                        insets: WindowInsetsCompat,
                        runningAnimations: MutableList<WindowInsetsAnimationCompat>
                    ): WindowInsetsCompat {
                        return insets
                    }

                    override fun onEnd(animation: WindowInsetsAnimationCompat) {
                        // Removes the callback first, so later inset animations on the button do
                        // not navigate again.
                        ViewCompat.setWindowInsetsAnimationCallback(binding.continueBtn, null)
                        findNavController().navigate(Screens.OnboardingStepBirthday.route)
                    }
                })
            // Starts the hide animation that the callback waits for. The callback must be
            // registered before this call to observe it.
            ViewCompat.getWindowInsetsController(binding.continueBtn)
                ?.hide(WindowInsetsCompat.Type.ime())
        } else {
            findNavController().navigate(Screens.OnboardingStepBirthday.route)
        }
    }

    private fun initContinueBtn() {
        binding.continueBtn.setOnClickListener {
            validate(binding.input.text)
        }
    }


}
