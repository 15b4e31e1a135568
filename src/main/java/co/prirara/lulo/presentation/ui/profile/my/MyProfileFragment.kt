/*
 * Shows the viewer's own profile: a header with name, age, country, about text and avatar; a menu
 * of coin, VIP and wallet entries; a row of photos; and a row of stories with an add-story cell.
 * Each section launches its own collector of viewModel.profile, so one emission refreshes every
 * section independently. Taps that open the gallery or stories wait for the first profile to read
 * the user id. A video picked elsewhere returns as a "VIDEO_URI" fragment result and is handed to
 * UploadVideoWorker.
 */
package co.prirara.lulo.presentation.ui.profile.my

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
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
import co.prirara.lulo.databinding.FragmentMyProfileBinding
import co.prirara.lulo.extension.avatar
import co.prirara.lulo.presentation.adapter.profile.ProfileStoriesAdapter
import co.prirara.lulo.presentation.adapter.profile.my.MyProfileAddStoryAdapter
import co.prirara.lulo.presentation.adapter.profile.my.ProfilePhotoAdapter
import co.prirara.lulo.presentation.glide.GlideApp
import co.prirara.lulo.presentation.ui.dialog.SelectContentBottomSheetDialogFragment.ContentType
import co.prirara.lulo.presentation.viewmodel.profile.MyProfileViewModel
import co.prirara.lulo.presentation.work.UploadVideoWorker
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class MyProfileFragment : Hilt_MyProfileFragment() {

    private val viewModel: MyProfileViewModel by viewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMyProfileBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initButtons()
        initProfileInfo()
        initMenu()
        initRecyclerPhotos()
        initStories()
        initStoryUpload()
    }

    override fun onDestroyView() {
        // Removes the listener that initStoryUpload set on the same parent manager and key.
        clearFragmentResultListener("VIDEO_URI")
        super.onDestroyView()
    }

    private fun initButtons() {
        binding.edit.setOnClickListener { findNavController().navigate(Screens.EditProfile.route) }
        binding.plus.setOnClickListener { findNavController().navigate(Screens.EditProfile.route) }
        // Opens the gallery at index 0, the first photo in the list. The avatar shows that photo
        // when no photo is flagged main or when the main one is first.
        binding.avatar.setOnClickListener { openPhotoGallery(0) }
        binding.becomeVip.setOnClickListener { findNavController().navigate(Screens.Vip.route) }
        binding.coins.setOnClickListener { findNavController().navigate(Screens.Shop.route) }
        binding.gifts.setOnClickListener { findNavController().navigate(Screens.Gifts.route) }
        binding.wallet.setOnClickListener { findNavController().navigate(Screens.Wallet.route) }
    }

    @SuppressLint("SetTextI18n")
    private fun initProfileInfo() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.profile.collect { either ->
                val profile = either.profile
                binding.name.text = profile.firstName
                // Example: fullYears 28 gives ", 28" right after the name.
                binding.age.text = ", " + profile.fullYears.toString()
                // Visibility is set again on every emission, so the country line comes back if a
                // later profile has a country.
                if (profile.countryName != null) {
                    binding.country.isVisible = true
                    binding.country.text = profile.countryName
                } else {
                    binding.country.isGone = true
                }
                if (profile.ownWords != null) {
                    binding.about.isVisible = true
                    binding.about.text = profile.ownWords
                } else {
                    binding.about.isGone = true
                }
                // The main photo is the avatar; without one the avatar keeps its placeholder.
                val mainPhoto = either.photos?.firstOrNull { it.isMain } ?: either.photos?.firstOrNull()
                // With no photo, Glide is not called, so an image loaded by an earlier emission
                // stays on the avatar.
                if (mainPhoto != null) {
                    GlideApp.with(binding.avatar)
                        .load(mainPhoto.previewUrl)
                        .avatar()
                        .into(binding.avatar)
                }
            }
        }
    }

    private fun initMenu() {
        // Created once per view and reused for every emission; the default locale decides
        // grouping, for example 12500 as "12,500" in a US English locale.
        val formatter = NumberFormat.getInstance()
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.profile.collect {
                val profile = it.profile
                // Models earn coins instead of buying them: they get the wallet, the others the
                // coin balance and, until they are VIP, the VIP offer.
                binding.becomeVip.isVisible = !profile.isModel && !profile.isVip
                binding.coins.isVisible = !profile.isModel
                // The balance is set even when the coins entry is hidden for models.
                binding.coins.subtitle = formatter.format(profile.coins)
                binding.wallet.isVisible = profile.isModel
            }
        }
    }

    private fun initRecyclerPhotos() {
        // The tapped index goes straight to the gallery, which clamps it to its photo count.
        val adapter = ProfilePhotoAdapter { openPhotoGallery(it) }
        binding.imagesRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.imagesRecycler.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.profile.collect { either ->
                val photos = either.photos
                // Null and empty lists are handled alike: the group is hidden, and an empty
                // PagingData clears photos left from an earlier emission.
                if (photos != null && photos.isNotEmpty()) {
                    binding.imagesGroup.isVisible = true
                    adapter.submitData(PagingData.from(photos))
                } else {
                    binding.imagesGroup.isGone = true
                    adapter.submitData(PagingData.empty())
                }
            }
        }
    }

    private fun initStories() {
        val addStoryAdapter = MyProfileAddStoryAdapter {
            findNavController().navigate(
                Screens.SelectContentFrom.routeWithArgs(mapOf("CONTENT_TYPE" to ContentType.VIDEO))
            )
        }
        val storiesAdapter = ProfileStoriesAdapter { position ->
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // Waits for the first profile so that the route has the user id.
                val userId = viewModel.profile.first().profile.id
                // The position is the story's own: ProfileStoriesAdapter reports its binding
                // position, which ConcatAdapter keeps apart from the add-story cell.
                findNavController().navigate(
                    Screens.Stories.routeWithArgs(
                        mapOf("USER_ID" to userId, "POSITION" to position, "IS_MY_PROFILE" to true)
                    )
                )
            }
        }
        binding.storiesRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // The add-story cell stays even without stories, so the row is always shown.
        binding.storiesRecycler.adapter = ConcatAdapter(addStoryAdapter, storiesAdapter)

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Null stories become an empty list, leaving only the add-story cell.
            viewModel.profile.collect { either ->
                storiesAdapter.submitData(PagingData.from(either.stories ?: listOf()))
            }
        }
    }

    private fun initStoryUpload() {
        // The listener is tied to the view's lifecycle, so a result is delivered only while the
        // view is started; a result set while the picker is on top waits for this screen to
        // return.
        parentFragmentManager.setFragmentResultListener(
            "VIDEO_URI",
            viewLifecycleOwner
        ) { _: String, bundle: Bundle ->
            bundle.getParcelable<Uri>("URI")?.let { uri ->
                viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                    // The id is read when the result arrives and sent along with the URI as a
                    // string, since worker data cannot hold a Uri.
                    val userId = viewModel.profile.first().profile.id
                    // WorkManager runs the upload, so it outlives this screen.
                    val uploadVideoWorkRequest = OneTimeWorkRequestBuilder<UploadVideoWorker>()
                        .setInputData(workDataOf("URI" to uri.toString(), "USER_ID" to userId))
                        .build()
                    WorkManager.getInstance(requireContext()).enqueue(uploadVideoWorkRequest)
                }
            }
        }
    }

    /**
     * Shared by the avatar and the photo row. The coroutine belongs to the view's lifecycle, so if
     * the view is destroyed before the profile arrives, the navigation never happens.
     */
    private fun openPhotoGallery(position: Int) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val userId = viewModel.profile.first().profile.id
            findNavController().navigate(
                Screens.PhotoGallery.routeWithArgs(
                    mapOf("IS_MY_PROFILE" to true, "POSITION" to position, "USER_ID" to userId)
                )
            )
        }
    }
}
