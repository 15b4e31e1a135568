/*
 * Signs a user in with email and password and moves to the random-call screen on success. The
 * sign-in button passes the typed fields to SignInViewModel, and a coroutine tied to the view
 * lifecycle collects its signInStatus: Loading disables the button, Failed re-enables it and shows
 * a snackbar, Success reads the stored Firebase token, sends it, connects the web socket and
 * navigates. A window-insets listener shifts the content up when the keyboard would cover the
 * button.
 */
package co.prirara.lulo.presentation.ui.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import co.prirara.lulo.R
import co.prirara.lulo.Screens
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.socket.LuloWebSocketManager
import co.prirara.lulo.databinding.FragmentSignInBinding
import co.prirara.lulo.extension.dpToPx
import co.prirara.lulo.presentation.datastore.getGlobalDataStore
import co.prirara.lulo.presentation.viewmodel.onboarding.SignInViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

/**
 * Hilt injects webSocketManager through the generated base class before the view is created, so
 * onViewCreated can use it.
 */
@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment() {

    @Inject
    lateinit var webSocketManager: LuloWebSocketManager

    private val viewModel: SignInViewModel by viewModels()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSignInBinding {
        return FragmentSignInBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initWindowInsets()

        binding.signIn.setOnClickListener {
            // Null field text becomes an empty string, so the view model always gets non-null
            // credentials; no validation happens here.
            viewModel.signIn(
                email = binding.emailInput.text?.toString() ?: "",
                password = binding.passwordInput.text?.toString() ?: ""
            )
        }

        // Collection pauses while the view is below STARTED and stops when the view is destroyed,
        // so status updates never touch a dead binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.signInStatus.collect { requestStatus ->
                when (requestStatus) {
                    is RequestStatusGraphQL.Loading -> {
                        // Blocks repeated taps while the request is in flight.
                        binding.signIn.isEnabled = false
                    }

                    is RequestStatusGraphQL.Success -> {
                        // first() takes one snapshot of the data store instead of observing it, so
                        // the token is read once per success.
                        val prefs = requireContext().getGlobalDataStore().data.first()
                        val token = prefs.firebaseToken

                        viewModel.sendFirebaseToken(token)

                        // The socket connects only after sign-in succeeds and the token has been
                        // handed to the view model.
                        webSocketManager.connect()
                        findNavController().navigate(
                            Screens.RandomCall.route,
                            navOptions {
                                // Popping up to the splash with inclusive removes the start's
                                // screens, so going back does not return to sign-in.
                                popUpTo(Screens.Splash.route) {
                                    inclusive = true
                                }
                            }
                        )
                    }

                    is RequestStatusGraphQL.Failed -> {
                        // Lets the user retry after a failed attempt.
                        binding.signIn.isEnabled = true
                        Snackbar.make(
                            binding.root,
                            getString(R.string.client_text_lulo_failed_1329140709_280),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }

                    else -> {}
                }
            }
        }
    }

    // Shifts the content up so the sign-in button stays above the keyboard
    private fun initWindowInsets() {
        // Runs on each insets change, so it reacts both when the keyboard opens and when it
        // closes.
        ViewCompat.setOnApplyWindowInsetsListener(binding.content) { v, insets ->

            val coordinate = IntArray(2)
            binding.signIn.getLocationOnScreen(coordinate)

            val heightPixels = resources.displayMetrics.heightPixels
            // Button bottom in screen pixels: top y from getLocationOnScreen plus the button
            // height.
            val buttonBottom = coordinate[1] + binding.signIn.height

            // Example: screen 2000 px, bottom inset 800, button bottom 1500; visible bottom 1200
            // is below 1500, so diff is -300 and the content moves up 300 px plus a 16 dp margin.
            if (heightPixels - insets.systemWindowInsetBottom < buttonBottom) {
                val diff = heightPixels - insets.systemWindowInsetBottom - buttonBottom

                v.translationY = diff - 16.dpToPx.toFloat()

            } else if (insets.systemWindowInsetBottom == 0) {
                // A zero inset resets the shift; a nonzero inset that leaves the button visible
                // keeps the current translation.
                v.translationY = 0f
            }
            // Returns the insets unconsumed so child views still receive them.
            return@setOnApplyWindowInsetsListener insets
        }
    }

}
