/*
 * Runs the multi-step onboarding flow inside a nested navigation graph and finishes registration
 * when the view model reports success. The fragment builds a child NavController when its view is
 * created. A destination listener on that controller keeps the progress bar, step counter and skip
 * button in step with the current screen. The back button waits for the keyboard to finish hiding,
 * then pops either the nested stack or the outer one. When the registration status emits Success,
 * the fragment queues the photo upload, sends the Firebase token, connects the web socket and
 * moves to RandomCall.
 */
package co.prirara.lulo.presentation.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsAnimationCompat.Callback
import androidx.core.view.WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE
import androidx.core.view.WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.dialog
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.fragment
import androidx.navigation.navOptions
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import co.prirara.lulo.Graphs
import co.prirara.lulo.R
import co.prirara.lulo.Screens
import co.prirara.lulo.UserRegistrationMutation
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.socket.LuloWebSocketManager
import co.prirara.lulo.databinding.FragmentOnboardingBinding
import co.prirara.lulo.domain.analytics.Analytics
import co.prirara.lulo.domain.analytics.event.UserUploadedPhotoEvent
import co.prirara.lulo.presentation.datastore.getGlobalDataStore
import co.prirara.lulo.presentation.ui.dialog.SelectContentBottomSheetDialogFragment
import co.prirara.lulo.presentation.viewmodel.onboarding.OnboardingViewModel
import co.prirara.lulo.presentation.work.UploadPhotoWorker
import com.apollographql.apollo.api.Response
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment() {
    private val viewModel: OnboardingViewModel by viewModels()

    /**
     * Assigned in initOnboardingNavController; checkOnboardingStep reads it, so it must be set
     * before the back button can be used or the lateinit access throws.
     */
    private lateinit var onboardingNavController: NavController

    @Inject
    lateinit var webSocketManager: LuloWebSocketManager

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentOnboardingBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nested controller is created first so that the back handler and the step listener
        // have a graph to work with.
        initOnboardingNavController()
        initWindowInsets()
        initBack()
        initSkip()
        // Loading and error statuses pass through this collector untouched; only a Success
        // triggers the steps that complete onboarding.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.registerUserStatus.collect {
                if (it !is RequestStatusGraphQL.Success) return@collect
                uploadPhoto(it)
                // This suspends until the global data store emits, so navigation waits for the
                // token to be handed to the view model.
                sendFirebaseToken()
                webSocketManager.connect()
                // Popping up to the splash inclusively leaves RandomCall alone on the stack, so
                // going back does not return to onboarding.
                findNavController().navigate(route = Screens.RandomCall.route, navOptions {
                    popUpTo(Screens.Splash.route) {
                        inclusive = true
                    }
                })
                // Takes only the first emitted settings value. For a non-organic install the
                // welcome popup is pushed on top of RandomCall.
                val settings = getGlobalDataStore(requireContext()).data.first()
                if (!settings.isOrganicInstall) {
                    findNavController().navigate(Screens.WelcomeToLuloPopup.route)
                }
            }
        }
    }

    /**
     * Reads the stored token once with first() and passes it straight to the view model, which
     * does the sending.
     */
    suspend fun sendFirebaseToken() {
        val preferences = getGlobalDataStore(requireContext()).data.first()
        val fsmToken = preferences.getFirebaseToken()
        viewModel.sendFirebaseToken(fsmToken)
    }

    /**
     * Hands the upload to a background UploadPhotoWorker. The input data carries the photo URI as
     * a string under "URI" and, under "USER_ID", the profile id taken from the registration
     * response's viewer.
     */
    fun uploadPhoto(it: RequestStatusGraphQL.Success<Response<UserRegistrationMutation.Data>>) {
        // The photo is optional, so with no chosen URI nothing is queued.
        if (viewModel.photoUri == null) return
        val workManager = WorkManager.getInstance(requireContext())
        val uploadPhotoWorkRequest = OneTimeWorkRequestBuilder<UploadPhotoWorker>()
            .setInputData(
                workDataOf(
                    "URI" to viewModel.photoUri.toString(),
                    "USER_ID" to it.response.data!!.userRegistration!!.viewer!!.profile!!.id
                )
            )
            .build()
        // Once enqueued, the upload is managed by WorkManager and is not tied to this fragment's
        // lifecycle.
        workManager.enqueue(uploadPhotoWorkRequest)
    }

    private fun initSkip() {
        // Skipping registers the user at once without a photo, and the analytics event records
        // "no" as the photo answer.
        binding.skip.setOnClickListener {
            Analytics.track(UserUploadedPhotoEvent("no", "onboarding"))
            viewModel.registerUser()
        }
    }

    private fun initBack() {
        binding.back.setOnClickListener {
            hideImeAndGoBack()
        }
    }

    // Goes back only once the keyboard has finished hiding, if it was shown
    private fun hideImeAndGoBack() {
        // DISPATCH_MODE_STOP keeps this callback's dispatch from reaching the children of back.
        // onProgress passes the insets through unchanged; the work happens only in onEnd.
        ViewCompat.setWindowInsetsAnimationCallback(binding.back, object : Callback(DISPATCH_MODE_STOP) {
            override fun onProgress(
                insets: WindowInsetsCompat,
                runningAnimations: MutableList<WindowInsetsAnimationCompat>
            ): WindowInsetsCompat = insets

            override fun onEnd(animation: WindowInsetsAnimationCompat) {
                // The callback removes itself first, so a later, unrelated inset animation cannot
                // trigger a second back navigation.
                ViewCompat.setWindowInsetsAnimationCallback(binding.back, null)
                checkOnboardingStep()
            }
        })
        // If the view has no root insets, for example when it is not attached, the keyboard is
        // treated as hidden and the step change happens at once.
        val isImeVisible = ViewCompat.getRootWindowInsets(binding.back)?.isVisible(Type.ime()) == true
        if (isImeVisible) {
            ViewCompat.getWindowInsetsController(binding.back)?.hide(Type.ime())
        } else {
            checkOnboardingStep()
        }
    }

    // On the first step, leave the onboarding flow; otherwise go to the previous step
    private fun checkOnboardingStep() {
        // The flow is left only when the nested controller is on the name step, its start
        // destination. For example, from the birthday step the nested controller pops back to
        // name; from the name step the outer controller pops the whole onboarding screen.
        val handledByOnboardingNavController =
            onboardingNavController.currentDestination is FragmentNavigator.Destination && (onboardingNavController.currentDestination as FragmentNavigator.Destination).className == OnboardingStepNameFragment::class.java.name
        val navController =
            if (handledByOnboardingNavController) findNavController() else onboardingNavController
        navController.popBackStack()
    }

    private fun initWindowInsets() {
        // CONTINUE_ON_SUBTREE lets the same animation still reach callbacks set on child views,
        // such as the one hideImeAndGoBack installs on back.
        ViewCompat.setWindowInsetsAnimationCallback(binding.root, object : Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
            override fun onProgress(
                insets: WindowInsetsCompat,
                runningAnimations: MutableList<WindowInsetsAnimationCompat>
            ): WindowInsetsCompat {
                binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // On each animation frame the bottom margin follows whichever inset is larger.
                    // For example, a keyboard inset of 800 and a navigation bar inset of 48 give a
                    // margin of 800; once the keyboard is gone the margin drops to 48.
                    bottomMargin = maxOf(
                        insets.getInsets(Type.ime()).bottom,
                        insets.getInsets(Type.navigationBars()).bottom
                    )
                }
                return insets
            }
        })
    }

    private fun initOnboardingNavController() {
        val navHostFragment =
            childFragmentManager.findFragmentById(
                R.id.fragmentContainer
            ) as NavHostFragment
        val navController = navHostFragment.navController
        onboardingNavController = navController
        // The graph is built in code rather than from XML, with the name step as its start
        // destination and Graphs.Onboarding as its route.
        navController.graph = navController.createGraph(
            startDestination = Screens.OnboardingStepName.route,
            route = Graphs.Onboarding.route
        ) {
            fragment<OnboardingStepNameFragment>(Screens.OnboardingStepName.route)
            fragment<OnboardingStepBirthdayFragment>(Screens.OnboardingStepBirthday.route)
            fragment<OnboardingStepGenderFragment>(Screens.OnboardingStepGender.route)
            fragment<OnboardingStepPhotoFragment>(Screens.OnboardingStepPhoto.route)
            fragment<OnboardingStepPermissionFragment>(Screens.OnboardingStepPermissions.route)
            // The content picker opens as a dialog inside the nested graph and needs a
            // CONTENT_TYPE enum argument to choose what to select.
            dialog<SelectContentBottomSheetDialogFragment>(Screens.SelectContentFrom.route) {
                argument("CONTENT_TYPE") {
                    type = NavType.EnumType(
                        SelectContentBottomSheetDialogFragment.ContentType::class.java
                    )
                }
            }
        }

        // Each destination's route is logged to Crashlytics. The dialog destination is not a
        // FragmentNavigator.Destination, and the permissions step has no branch, so neither
        // changes the header.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            FirebaseCrashlytics.getInstance().log(destination.route!!)
            if (destination is FragmentNavigator.Destination) {
                when (destination.className) {
                    OnboardingStepNameFragment::class.java.name -> {
                        // The four counted steps each move the indicator by a quarter: 25, 50, 75
                        // and then 100.
                        binding.indicator.setProgress(25, true)
                        binding.stepCounter.text = getString(R.string.onboarding_steps, "1")
                        binding.skip.isGone = true
                    }

                    OnboardingStepBirthdayFragment::class.java.name -> {
                        binding.indicator.setProgress(50, true)
                        binding.stepCounter.text = getString(R.string.onboarding_steps, "2")
                        binding.skip.isGone = true
                    }

                    OnboardingStepGenderFragment::class.java.name -> {
                        binding.indicator.setProgress(75, true)
                        binding.stepCounter.text = getString(R.string.onboarding_steps, "3")
                        binding.skip.isGone = true
                    }

                    OnboardingStepPhotoFragment::class.java.name -> {
                        binding.indicator.setProgress(100, true)
                        binding.stepCounter.text = getString(R.string.onboarding_steps, "4")
                        // Skip is shown only on the photo step, and only while no photo has been
                        // chosen.
                        binding.skip.isGone = viewModel.photoUri != null
                    }
                }
            }
        }
    }
}
