/*
 * Lets the user pick a profile photo during onboarding and then register. Until a photo is chosen,
 * tapping the image or the button opens the photo picker. The picker answers through a fragment
 * result keyed "PHOTO_URI". The received URI is stored on the view model, and the avatar and the
 * button are set up again. Once a photo is present, the button calls registerUser instead, and its
 * enabled state follows the registration status.
 */
package co.prirara.lulo.presentation.ui.onboarding

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.clearFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.R
import co.prirara.lulo.Screens
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.databinding.FragmentOnboardingStepPhotoBinding
import co.prirara.lulo.extension.avatarCircle
import co.prirara.lulo.presentation.glide.GlideApp
import co.prirara.lulo.presentation.ui.dialog.SelectContentBottomSheetDialogFragment.ContentType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class OnboardingStepPhotoFragment : Hilt_OnboardingStepPhotoFragment() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentOnboardingStepPhotoBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBottomBtn()
        initAvatar()
    }

    override fun onDestroyView() {
        // Drops the "PHOTO_URI" listener registered on the parent fragment manager as the view is
        // torn down.
        clearFragmentResultListener("PHOTO_URI")
        super.onDestroyView()
    }

    private fun initAvatar() {
        binding.image.setOnClickListener {
            findNavController().navigate(Screens.SelectContentFrom.routeWithArgs(mapOf("CONTENT_TYPE" to ContentType.PHOTO)))
        }
        parentFragmentManager.setFragmentResultListener(
            "PHOTO_URI",
            viewLifecycleOwner
        ) { _: String, bundle: Bundle ->
            bundle.getParcelable<Uri>("URI")?.let { uri ->
                viewModel.photoUri = uri
                // Running both setups again loads the new photo into the image and switches the
                // button to its continue action.
                initAvatar()
                initBottomBtn()
            }
        }
        // The avatar is drawn only when a URI is stored. Otherwise the image keeps what the layout
        // shows.
        if (viewModel.photoUri != null) {
            GlideApp.with(binding.image).load(viewModel.photoUri)
                .avatarCircle()
                .into(binding.image)
        }
    }

    private fun initBottomBtn() {
        if (viewModel.photoUri == null) {
            binding.addPhotoBtn.text = getString(R.string.client_text_lulo_add_your_photo_1329140709_164)
            binding.addPhotoBtn.setOnClickListener {
                findNavController().navigate(Screens.SelectContentFrom.routeWithArgs(mapOf("CONTENT_TYPE" to ContentType.PHOTO)))
            }
        } else {
            binding.addPhotoBtn.text = getString(R.string.client_text_lulo_continue_1329140709_157)
            binding.addPhotoBtn.setOnClickListener {
                viewModel.registerUser()
            }
        }
        // The button is disabled while registration is loading and enabled again only on failure.
        // Any other status leaves its state unchanged.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.registerUserStatus.collect {
                if (it is RequestStatusGraphQL.Loading) {
                    binding.addPhotoBtn.isEnabled = false
                } else if (it is RequestStatusGraphQL.Failed) {
                    binding.addPhotoBtn.isEnabled = true
                }
            }
        }
    }

}
