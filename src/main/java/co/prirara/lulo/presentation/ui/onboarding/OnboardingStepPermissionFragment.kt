/*
 * Runs the onboarding step where the user grants camera and microphone access and then registers.
 * The fragment reads the current permission state, emits it into the view model's flows, and
 * collects those flows while the view is started to update each step row and the continue button.
 * Results from the system permission dialogs are tracked for analytics and emitted into the same
 * flows, so the rows update through one path. Tapping continue asks the view model to register the
 * user.
 */
package co.prirara.lulo.presentation.ui.onboarding

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.databinding.FragmentOnboardingStepPermissionBinding
import co.prirara.lulo.domain.analytics.Analytics
import co.prirara.lulo.domain.analytics.event.CameraPermissionEvent
import co.prirara.lulo.domain.analytics.event.MicrophonePermissionEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class OnboardingStepPermissionFragment : Hilt_OnboardingStepPermissionFragment() {
    /**
     * Passing false for attachToRoot returns the inflated view unattached, leaving the fragment
     * framework to add it to the container.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOnboardingStepPermissionBinding = FragmentOnboardingStepPermissionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize permission status
        val isCameraGranted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        val isMicrophoneGranted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        // Emitting suspends, so the initial seeding runs in a coroutine; it repeats each time the
        // view is created, picking up permissions granted elsewhere meanwhile.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.isCameraPermissionGranted.emit(isCameraGranted)
            viewModel.isMicrophonePermissionGranted.emit(isMicrophoneGranted)
        }

        // Reflect the completion state of each step on the related views
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.isProfileCreated.collect {
                // The selected state is what marks a step row as done.
                binding.creatingProfile.isSelected = it
                // Disallow the user to select this item
                if (it) binding.creatingProfile.setOnClickListener(null)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.isCameraPermissionGranted.collect {
                binding.camera.isSelected = it
                // Disallow the user to select this item
                if (it) binding.camera.setOnClickListener(null)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.isMicrophonePermissionGranted.collect {
                binding.microphone.isSelected = it
                // Disallow the user to select this item
                if (it) binding.microphone.setOnClickListener(null)
            }
        }

        // Show the continue button only while the permission step is completed
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.isPermissionStepCompleted.collect {
                binding.continueBtn.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        // Handle camera permission request
        val cameraPermissionResultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            Analytics.track(CameraPermissionEvent(isGranted))
            // The emit waits until the view is started again, since the dialog result can arrive
            // before the fragment resumes.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.isCameraPermissionGranted.emit(isGranted) }
        }
        // A listener is attached only for a missing permission; once the flow reports true, the
        // collector above removes it.
        if (!isCameraGranted) {
            binding.camera.setOnClickListener {
                cameraPermissionResultLauncher.launch(Manifest.permission.CAMERA)
            }
        }

        // Handle microphone permission request
        val microphonePermissionResultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            Analytics.track(MicrophonePermissionEvent(isGranted))
            // Same as the camera result: the grant state is tracked, then fed into the flow that
            // updates the microphone row.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.isMicrophonePermissionGranted.emit(isGranted) }
        }
        if (!isMicrophoneGranted) {
            binding.microphone.setOnClickListener {
                microphonePermissionResultLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        }

        // Handle register user request
        binding.continueBtn.setOnClickListener {
            // The button is visible only while isPermissionStepCompleted is true, so registration
            // is requested only then.
            viewModel.registerUser()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.registerUserStatus.collect {
                // Loading disables the button to stop duplicate registration requests, and Failed
                // enables it again for a retry. Any other status leaves it unchanged, so Loading
                // followed by success keeps it disabled.
                if (it is RequestStatusGraphQL.Loading) binding.continueBtn.isEnabled = false
                else if (it is RequestStatusGraphQL.Failed) binding.continueBtn.isEnabled = true
            }
        }
    }
}
