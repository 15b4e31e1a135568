/*
 * Shows the splash screen, loads the app config and decides where the user goes next. Calls run in
 * order: onViewCreated starts getAppConfig, which may call getMyProfile. Each of the two starts a
 * request on the view model and then collects that request's status flow. Only Success statuses
 * act. The config is saved to the global data store. With no current profile id, the user goes to
 * Welcome. Otherwise the profile is loaded and the user goes to RandomCall.
 */
package co.prirara.lulo.presentation.ui.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import co.prirara.lulo.Screens
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.databinding.FragmentSplashBinding
import co.prirara.lulo.presentation.datastore.globalDataStore
import co.prirara.lulo.presentation.ui.base.BaseFragment
import co.prirara.lulo.presentation.viewmodel.onboarding.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    /**
     * Scoped to this fragment, so the view model and its status flows survive configuration
     * changes of the view.
     */
    private val viewModel: SplashViewModel by viewModels()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSplashBinding = FragmentSplashBinding.inflate(inflater, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            getAppConfig()
        }
    }

    /**
     * Stores the app config; without a current profile the user goes to Welcome.
     */
    private suspend fun getAppConfig() {
        // The request starts before collecting, so the flow below reports this call's status.
        viewModel.getAppConfig()

        viewModel.appConfigStatus.collect { status ->

            if (status is RequestStatusGraphQL.Success) {
                // Missing config fields are stored as empty strings. updateData returns the
                // settings as stored, and `.also` reads currentProfileId from them.
                requireContext().globalDataStore.updateData {
                    it.toBuilder()
                        .setSupportEmail(status.response.data?.viewer?.appConfig?.supportEmail ?: "")
                        .setTermsLink(status.response.data?.viewer?.appConfig?.termsLink ?: "")
                        .setPrivacyLink(status.response.data?.viewer?.appConfig?.privacyLink ?: "")
                        .setCityId(status.response.data?.viewer?.ipCity?.id ?: "")
                        .build()
                }.also { settings ->
                    if (settings.currentProfileId.isEmpty())
                        // The logo and label pairs give Welcome its shared-element transition
                        // under the names "logo" and "label".
                        findNavController().navigate(
                            Screens.Welcome.route,
                            null,
                            FragmentNavigatorExtras(
                                binding.logo to "logo",
                                binding.label to "label",
                            )
                        ) else {
                        // This suspends inside the config collector, so profile statuses are
                        // collected within it.
                        getMyProfile()
                    }
                }
            }
        }
    }

    /**
     * Loads the profile and goes to RandomCall once it has loaded.
     */
    suspend fun getMyProfile() {
        viewModel.getMyProfile()

        viewModel.myProfileStatus.collect { status ->
            if (status is RequestStatusGraphQL.Success) {
                // Runs on each Success emission of the profile status.
                findNavController().navigate(
                    Screens.RandomCall.route,
                    navOptions {
                        // The splash and everything above it are removed, so Back from
                        // RandomCall leaves the app.
                        popUpTo(Screens.Splash.route) { inclusive = true }
                    }
                )
            }
        }
    }
}
