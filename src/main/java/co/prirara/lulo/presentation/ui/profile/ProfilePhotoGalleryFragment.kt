/*
 * Shows a profile's photos full screen in a pager: the viewer's own or another user's, depending
 * on IS_MY_PROFILE. onViewCreated wires the controls, starts a collector that pushes each photo
 * list into the photos field, the adapter, the page indicator and the counter, and then asks the
 * view model to load the profiles. The options menu and the counter both read photos at the
 * pager's current item. Own photos get a menu to make a photo main or remove it; another user's
 * get chat, gift and a video call gated by the viewer's coins.
 */
package co.prirara.lulo.presentation.ui.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.viewpager2.widget.ViewPager2
import co.prirara.lulo.R
import co.prirara.lulo.Screens
import co.prirara.lulo.data.db.entity.PhotoEntity
import co.prirara.lulo.databinding.FragmentProfilePhotoGalleryBinding
import co.prirara.lulo.presentation.adapter.ProfilePhotoGalleryAdapter
import co.prirara.lulo.presentation.viewmodel.profile.ProfilePhotoGalleryViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@AndroidEntryPoint
class ProfilePhotoGalleryFragment : Hilt_ProfilePhotoGalleryFragment() {

    /**
     * A missing argument counts as someone else's profile, which then needs USER_ID in
     * onViewCreated.
     */
    private val isMyProfile by lazy { requireArguments().getBoolean("IS_MY_PROFILE", false) }

    /**
     * Index of the photo to open first; initPhotos clamps it to the list.
     */
    private val position by lazy { requireArguments().getInt("POSITION", 0) }

    /**
     * Passed by the callers but not declared in the graph, so it may be missing.
     */
    private val userId by lazy { requireArguments().getString("USER_ID") }

    private val viewModel: ProfilePhotoGalleryViewModel by viewModels()

    private val adapter = ProfilePhotoGalleryAdapter()

    /**
     * The photos on the pager, so the options act on the one shown.
     */
    private var photos: List<PhotoEntity> = listOf()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProfilePhotoGalleryBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { findNavController().popBackStack() }
        initViewPager()
        initButtons()
        initPhotos()
        // My profile is needed in both cases: for its photos, or for the coins a call costs.
        viewModel.getMyProfile()
        // For another user's profile, userId!! throws if the argument is absent.
        if (!isMyProfile) viewModel.getUserProfile(userId!!)
    }

    private fun initViewPager() {
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Here position is the page index, and it hides the position property.
            override fun onPageSelected(position: Int) {
                binding.pageIndicator.setSelection(position)
                updatePhotoCounter()
            }
        })
    }

    private fun initPhotos() {
        // Local to each view, so a recreated view jumps to the argument position again.
        var isPositionRestored = false
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val photoFlow = if (isMyProfile) viewModel.myProfile.map { it.photos }
            else viewModel.userProfile.map { it.photos }
            photoFlow.collect {
                // A null photo list is shown as empty: no pages, an indicator count of 0 and a
                // blank counter.
                val list = it ?: listOf()
                photos = list
                adapter.submitData(PagingData.from(list))
                binding.pageIndicator.setCount(list.size)
                // The tapped photo is opened once; later updates keep the page the user is on.
                if (!isPositionRestored && list.isNotEmpty()) {
                    isPositionRestored = true
                    // Example: position 5 with 3 photos gives coerceIn(0, 2) = 2, the last photo.
                    // The isNotEmpty check keeps the upper bound from dropping below 0, and false
                    // skips the scroll animation.
                    binding.viewPager.setCurrentItem(position.coerceIn(0, list.size - 1), false)
                }
                updatePhotoCounter()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updatePhotoCounter() {
        // Example: on page index 1 of 4 photos this shows "2/4".
        binding.photoCounter.text =
            if (photos.isEmpty()) "" else "${binding.viewPager.currentItem + 1}/${photos.size}"
    }

    private fun initButtons() {
        // Own photos can be removed or made main; another user's can be answered instead.
        binding.options.isVisible = isMyProfile
        binding.linearLayout.isVisible = !isMyProfile
        binding.pulseView.isVisible = !isMyProfile

        binding.options.setOnClickListener { anchor ->
            val photo = photos.getOrNull(binding.viewPager.currentItem) ?: return@setOnClickListener
            // photo is captured when the menu opens, so both items act on that photo even if the
            // page changes meanwhile.
            PopupMenu(requireContext(), anchor).apply {
                menu.add(R.string.label_make_main_photo).setOnMenuItemClickListener {
                    viewModel.makePhotoMain(photo.id)
                    true
                }
                menu.add(R.string.label_remove_photo).setOnMenuItemClickListener {
                    viewModel.removePhoto(photo.id)
                    true
                }
            }.show()
        }
        binding.chat.setOnClickListener {
            findNavController().navigate(Screens.Messages.routeWithArgs(mapOf("USER_ID" to userId)))
        }
        binding.gift.setOnClickListener {
            findNavController().navigate(Screens.SendGift.routeWithArgs(mapOf("USER_ID" to userId)))
        }
        binding.videoCall.setOnClickListener {
            analyticsViewModel.pointOfContact = "in profile"
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // first() waits for the viewer's own profile. Example: a non-model with 119 coins
                // goes to CallPricePopup, while one with 120 coins, or a model with 0, goes
                // straight to VideoCall.
                val profile = viewModel.myProfile.first().profile
                // A call costs 120 coins; models call for free.
                if (!profile.isModel && profile.coins < 120) {
                    findNavController().navigate(
                        Screens.CallPricePopup.routeWithArgs(mapOf("USER_ID" to userId))
                    )
                } else {
                    findNavController().navigate(
                        Screens.VideoCall.routeWithArgs(mapOf("USER_ID" to userId))
                    )
                }
            }
        }
        binding.report.setOnClickListener {
        }
    }
}
