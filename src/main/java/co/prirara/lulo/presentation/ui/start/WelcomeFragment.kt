/*
 * Shows the first screen of the start flow. It logs a first-launch analytics event once per
 * process, makes Back close the activity, and sends the start button to a navigation route. It
 * also fills the terms text with links taken from the global data store. The link setup runs again
 * each time the store emits, so the links follow the stored values.
 */
package co.prirara.lulo.presentation.ui.start

import android.os.Bundle
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.transition.Fade
import androidx.transition.TransitionInflater
import co.prirara.lulo.GlobalSettings
import co.prirara.lulo.R
import co.prirara.lulo.Screens
import co.prirara.lulo.databinding.FragmentWelcomeBinding
import co.prirara.lulo.domain.analytics.Analytics
import co.prirara.lulo.domain.analytics.event.UserLaunchFirstEvent
import co.prirara.lulo.presentation.datastore.getGlobalDataStore
import co.prirara.lulo.presentation.span.LinkSpan
import co.prirara.lulo.presentation.ui.base.BaseFragment
import com.google.android.material.transition.MaterialElevationScale
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment() {
    companion object {
        /**
         * Kept in the companion object, so the flag outlives recreated fragment instances but
         * resets when the process restarts.
         */
        var ALREADY_VIEWED = false
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWelcomeBinding {
        return FragmentWelcomeBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These are set in onCreate so they are in place before the fragment's enter transition
        // starts.
        enterTransition = Fade()
        sharedElementEnterTransition = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.move)
        exitTransition = MaterialElevationScale(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!ALREADY_VIEWED) {
            Analytics.track(UserLaunchFirstEvent())
            ALREADY_VIEWED = true
        }

        initBackPressed()
        initWindowInsets()
        initStartButton()
        initTermsAndPrivacy()
    }

    private fun initBackPressed() {
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed. While
        // active, Back finishes the activity instead of popping the navigation back stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
    }

    private fun initWindowInsets() {
        // This listener replaces the view's own inset handling and returns the insets unchanged,
        // so the content view adds no inset padding of its own.
        ViewCompat.setOnApplyWindowInsetsListener(binding.content) { _, insets ->
            insets
        }
    }

    private fun initStartButton() {
        binding.start.setOnClickListener {
            val state = "user"
            if (state == "user") {
                findNavController().navigate(Screens.Onboarding.route)
            } else {
                findNavController().navigate(Screens.SignIn.route)
            }
        }
    }

    private fun initTermsAndPrivacy() {
        // Collection pauses while the view lifecycle is below STARTED. Each data-store emission
        // rebuilds the whole text.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            requireContext().getGlobalDataStore().data.collect {
                // The cast needs a styled string resource that keeps its annotation spans. A plain
                // string resource would yield a String and throw ClassCastException.
                val termsAndPrivacy = getText(R.string.you_agree_to_our_terms_of_service_and_privacy_policy) as SpannedString
                val spans = termsAndPrivacy.getSpans(0, termsAndPrivacy.length, Annotation::class.java)
                val string = SpannableString(termsAndPrivacy)

                // Annotations other than the terms link get the privacy link
                spans.forEach { annotation ->
                    if (annotation.key == "link" && annotation.value == "terms") {
                        // Offsets come from the original text and still fit the copy, which has
                        // the same characters. For example, an annotation with key "link" and
                        // value "privacy" gets the privacy link.
                        string.setSpan(LinkSpan(requireContext(), it.termsLink), termsAndPrivacy.getSpanStart(annotation), termsAndPrivacy.getSpanEnd(annotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        string.setSpan(LinkSpan(requireContext(), it.privacyLink), termsAndPrivacy.getSpanStart(annotation), termsAndPrivacy.getSpanEnd(annotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

                binding.terms.text = string
                // Without LinkMovementMethod, the TextView does not pass taps to the link spans.
                binding.terms.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
