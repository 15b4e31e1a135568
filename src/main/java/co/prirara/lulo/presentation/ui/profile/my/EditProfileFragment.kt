/*
 * Edits the viewer's own profile. The fields are filled once from the first profile, and the photo
 * row shows viewModel.photos followed by an add cell. A photo picked elsewhere comes back as a
 * "PHOTO_URI" fragment result and is handed to UploadPhotoWorker. Saving copies the fields into
 * the view model and calls saveChanges; updateProfileStatus then enables or disables the button
 * and leaves the screen on success.
 */
package co.prirara.lulo.presentation.ui.profile.my

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import co.prirara.lulo.Screens
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.databinding.FragmentEditProfileBinding
import co.prirara.lulo.presentation.adapter.profile.my.EditProfileAddPhotoAdapter
import co.prirara.lulo.presentation.adapter.profile.my.EditProfilePhotoAdapter
import co.prirara.lulo.presentation.decorator.EditProfilePhotoDecorator
import co.prirara.lulo.presentation.ui.dialog.SelectContentBottomSheetDialogFragment.ContentType
import co.prirara.lulo.presentation.viewmodel.profile.EditProfileViewModel
import co.prirara.lulo.presentation.work.UploadPhotoWorker
import co.prirara.lulo.type.SexEnum
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class EditProfileFragment : Hilt_EditProfileFragment() {

    private val viewModel: EditProfileViewModel by viewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentEditProfileBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { findNavController().popBackStack() }
        initFields()
        initPhotos()
        initPhotoUpload()
        initSaveBtn()
    }

    override fun onDestroyView() {
        // Drops the listener that initPhotoUpload set on the same parent manager and key before
        // the view is gone.
        clearFragmentResultListener("PHOTO_URI")
        super.onDestroyView()
    }

    private fun initFields() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Only the first profile fills the fields, so a later update does not overwrite what
            // is being typed.
            val profile = viewModel.profile.first().profile
            binding.firstName.setText(profile.firstName)
            // The server's "yyyy-MM-dd" is typed in as MMddyyyy digits; the view adds the slashes.
            val birthDate = try {
                // Example: "1995-03-07" becomes "03071995". A null or malformed birthdate throws,
                // is caught, and leaves the field empty. Both formats use the default locale.
                SimpleDateFormat("yyyy-MM-dd").parse(profile.birthdate)
            } catch (e: Exception) {
                null
            }
            if (birthDate != null) {
                binding.birthDate.setText(SimpleDateFormat("MMddyyyy").format(birthDate))
            }
            binding.ownWords.setText(profile.ownWords)
            // Anything other than FEMALE, null included, checks the male button.
            binding.sexGroup.check(if (profile.sex == SexEnum.FEMALE) binding.female.id else binding.male.id)
        }
    }

    private fun initPhotos() {
        // The gallery gets the tapped index, which it clamps to its own photo count.
        val photoAdapter = EditProfilePhotoAdapter { position ->
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // Suspends until the first profile arrives, since its id goes into the route.
                val userId = viewModel.profile.first().profile.id
                findNavController().navigate(
                    Screens.PhotoGallery.routeWithArgs(
                        mapOf("IS_MY_PROFILE" to true, "POSITION" to position, "USER_ID" to userId)
                    )
                )
            }
        }
        val addPhotoAdapter = EditProfileAddPhotoAdapter {
            findNavController().navigate(
                Screens.SelectContentFrom.routeWithArgs(mapOf("CONTENT_TYPE" to ContentType.PHOTO))
            )
        }
        binding.photosRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Photos come first, so the add cell always ends the row.
        binding.photosRecycler.adapter = ConcatAdapter(photoAdapter, addPhotoAdapter)
        binding.photosRecycler.addItemDecoration(EditProfilePhotoDecorator())

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.photos.collect {
                // Each emission replaces the whole list in the adapter.
                photoAdapter.submitData(PagingData.from(it))
            }
        }
    }

    private fun initPhotoUpload() {
        // The listener is tied to the view's lifecycle, so a result is delivered only while the
        // view is started; a result set while the picker is on top waits until this screen
        // returns.
        parentFragmentManager.setFragmentResultListener(
            "PHOTO_URI",
            viewLifecycleOwner
        ) { _: String, bundle: Bundle ->
            bundle.getParcelable<Uri>("URI")?.let { uri ->
                viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                    val userId = viewModel.profile.first().profile.id
                    // WorkManager data cannot hold a Uri, so it is passed as a string. Each pick
                    // enqueues its own request, so two picks mean two uploads.
                    val uploadPhotoWorkRequest = OneTimeWorkRequestBuilder<UploadPhotoWorker>()
                        .setInputData(workDataOf("URI" to uri.toString(), "USER_ID" to userId))
                        .build()
                    WorkManager.getInstance(requireContext()).enqueue(uploadPhotoWorkRequest)
                }
            }
        }
    }

    private fun initSaveBtn() {
        binding.save.setOnClickListener {
            with(viewModel) {
                firstName = binding.firstName.text.toString()
                // The birth date is passed as the field's text, in whatever form the view holds
                // it.
                birthDate = binding.birthDate.text.toString()
                ownWords = binding.ownWords.text?.toString()
                // With no button checked, checkedRadioButtonId is -1 and the sex saved is MALE.
                sex = if (binding.sexGroup.checkedRadioButtonId == binding.female.id) SexEnum.FEMALE else SexEnum.MALE
                saveChanges()
            }
        }

        // Status is handled only while started: Loading disables the button, Success leaves the
        // screen, and any other state re-enables it.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.updateProfileStatus.collect {
                when (it) {
                    is RequestStatusGraphQL.Loading -> binding.save.isEnabled = false
                    is RequestStatusGraphQL.Success -> findNavController().popBackStack()
                    else -> binding.save.isEnabled = true
                }
            }
        }
    }
}
