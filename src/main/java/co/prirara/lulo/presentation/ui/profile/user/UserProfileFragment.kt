/*
 * Shows another user's profile: a swipeable photo pager that falls back to a stub when there are
 * no photos, and a bottom sheet with name, age, country, about text, stories and a horizontal
 * photo strip, plus chat, video call and gift buttons. onViewCreated wires each view and starts
 * one collector of viewModel.userProfileWithPhotoAndStories per section, then asks the view model
 * to load the profile for userId. Each collector reads only its own part of the emitted value, so
 * each emission refreshes the sections independently. The chat, call and gift buttons first wait
 * for the viewer's own profile from viewModel.myProfile to log an analytics event, then navigate
 * with userId as the route argument.
 */
package co.prirara.lulo.presentation.ui.profile.user

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.prirara.lulo.Screens
import co.prirara.lulo.databinding.FragmentUserProfileBinding
import co.prirara.lulo.domain.analytics.Analytics
import co.prirara.lulo.domain.analytics.event.ProfileViewedEvent
import co.prirara.lulo.domain.analytics.event.VideoCallAttemptedEvent
import co.prirara.lulo.extension.dpToPx
import co.prirara.lulo.presentation.adapter.profile.ProfileStoriesAdapter
import co.prirara.lulo.presentation.adapter.profile.my.ProfilePhotoAdapter
import co.prirara.lulo.presentation.adapter.profile.user.PhotoStubAdapter
import co.prirara.lulo.presentation.adapter.profile.user.UserProfilePhotosViewPagerAdapter
import co.prirara.lulo.presentation.viewmodel.profile.UserProfileViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class UserProfileFragment : Hilt_UserProfileFragment() {

    /**
     * Read on first access from the fragment arguments; if "USER_ID" is missing, requireArguments
     * or the !! throws, so the fragment must be opened with that key.
     */
    val userId by lazy { requireArguments().getString("USER_ID")!! }

    val viewModel by viewModels<UserProfileViewModel>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserProfileBinding =
        FragmentUserProfileBinding.inflate(inflater, container, false)

    /**
     * All click listeners and collectors are set up before the load request on the last step; the
     * bottom sheet sizing may be deferred until the first layout pass.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindowInsets()
        initBack()
        initViewPagerPhotos()
        initBottomSheetBehavior()
        initUserInfo()
        initStories()
        initRecyclerPhotos()
        initChatBtn()
        initVideoCallBtn()
        initGiftBtn()
        // Requests the profile whose results feed the collectors started above.
        viewModel.getUserProfile(userId)
        binding.report.setOnClickListener {
        }
    }

    /**
     * Logs a ProfileViewedEvent marked giftPresented with the viewer's id and the shown userId,
     * then opens the gift screen for userId.
     */
    private fun initGiftBtn() {
        binding.gift.setOnClickListener {
            // Scoped to the view lifecycle, so the coroutine is cancelled if the view is destroyed
            // while still waiting for myProfile.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // first() suspends until myProfile emits once and then stops collecting, so
                // navigation happens only after the viewer's profile is available.
                viewModel.myProfile.first().apply {
                    Analytics.track(ProfileViewedEvent(
                        profile.id,
                        userId,
                        giftPresented = "yes"
                    ))
                    findNavController().navigate(
                        Screens.SendGift.routeWithArgs(mapOf("USER_ID" to userId))
                    )
                }
            }
        }
    }

    /**
     * Chooses between the call screen and the price popup from the viewer's own coin balance and
     * model flag, logging analytics either way.
     */
    private fun initVideoCallBtn() {
        binding.videoCall.setOnClickListener {
            // Set synchronously on click, before the coroutine waits for myProfile.
            analyticsViewModel.pointOfContact = "in profile"
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                val profile = viewModel.myProfile.first().profile
                Analytics.track(ProfileViewedEvent(
                    profile.id,
                    userId,
                    videoCallStarted = "yes"
                ))
                // a call costs 120 coins; models call for free
                if (profile.isModel.not() && profile.coins < 120) {
                    // Example: a non-model viewer with 119 coins lands here, logs a failed attempt
                    // and sees the price popup; with 120 coins, or as a model, the else branch
                    // opens VideoCall directly.
                    Analytics.track(
                        VideoCallAttemptedEvent(
                            "in profile",
                            "fail",
                            profile.id,
                            userId
                        )
                    )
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
    }

    /**
     * Logs a ProfileViewedEvent marked chatStarted, then opens the message screen for userId,
     * after myProfile has emitted.
     */
    private fun initChatBtn() {
        binding.chat.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.myProfile.first().apply {
                    Analytics.track(ProfileViewedEvent(
                        profile.id,
                        userId,
                        chatStarted = "yes"
                    ))
                    findNavController().navigate(
                        Screens.Messages.routeWithArgs(mapOf("USER_ID" to userId))
                    )
                }
            }
        }
    }

    private fun initBack() {
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Makes the sheet unhideable and sets its collapsed height to the space below the photo pager
     * plus a 25 dp overlap.
     */
    private fun initBottomSheetBehavior() {
        val sheetBehavior = BottomSheetBehavior.from(binding.nsv)
        sheetBehavior.isHideable = false
        // Heights are valid only once the root has been laid out with no layout pending; otherwise
        // the same computation runs in a one-shot layout listener.
        if (ViewCompat.isLaidOut(binding.root) && binding.root.isLayoutRequested.not()) {
            //height of screen without viewPager
            val height = binding.root.height - binding.photosViewPager.height + 25.dpToPx
            // Example: root 2000 px, pager 1200 px and 25.dpToPx returning 75 give a peek height
            // of 875 px.
            sheetBehavior.peekHeight = height

            // Grows the sheet to at least its peek height, so a short sheet still fills the
            // collapsed area; e.g. an nsv of 600 px becomes 875 px, while a taller sheet keeps its
            // size.
            if (binding.nsv.height < height) {
                binding.nsv.updateLayoutParams<ViewGroup.LayoutParams> {
                    this.height = height
                }
            }
        } else {
            binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Unregistering first makes this run only on the first layout callback.
                    v.removeOnLayoutChangeListener(this);
                    //height of screen without viewPager
                    val height = binding.root.height - binding.photosViewPager.height + 25.dpToPx
                    sheetBehavior.peekHeight = height
                    if (binding.nsv.height < height) {
                        binding.nsv.updateLayoutParams<ViewGroup.LayoutParams> {
                            this.height = height
                        }
                    }
                }
            })
        }
    }

    /**
     * A ConcatAdapter holds either the photo pager adapter or the stub adapter, swapped on each
     * emission of the profile flow.
     */
    private fun initViewPagerPhotos() {
        val emptyAdapter = PhotoStubAdapter()
        // Tapping a page opens the photo gallery at the tapped position (it) for userId.
        val pagerAdapter = UserProfilePhotosViewPagerAdapter {
            findNavController().navigate(
                Screens.PhotoGallery.routeWithArgs(
                    mapOf(
                        "POSITION" to it,
                        "USER_ID" to userId,
                    )
                )
            )
        }

        //concat adapter, because if user doesn't have photos we must show
        //a stub instead
        val concatAdapter = ConcatAdapter()

        binding.photosViewPager.adapter = concatAdapter
        // Keeps the indicator's selected dot in step with the swiped page.
        binding.photosViewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.pageIndicator.setSelection(position)
                }
            }
        )

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.userProfileWithPhotoAndStories.collect { either ->
                val photos = either.photos

                // A null photo list is submitted as an empty one, so the pager adapter is cleared
                // before the stub is shown.
                pagerAdapter.submitData(PagingData.from(photos ?: listOf()))
                if (photos != null && photos.isNotEmpty()) {
                    binding.pageIndicator.setCount(
                        pagerAdapter.itemCount
                    )
                    // ConcatAdapter ignores removing an adapter it does not hold and rejects
                    // adding one already present, so repeated emissions swap adapters without
                    // duplicating pages.
                    concatAdapter.removeAdapter(emptyAdapter)
                    concatAdapter.addAdapter(pagerAdapter)
                } else {
                    binding.pageIndicator.setCount(0)
                    concatAdapter.removeAdapter(pagerAdapter)
                    concatAdapter.addAdapter(emptyAdapter)
                }
            }
        }
    }

    /**
     * The age text is built by string concatenation, which is what the lint suppression covers.
     */
    @SuppressLint("SetTextI18n")
    private fun initUserInfo() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.userProfileWithPhotoAndStories.collect { either ->
                binding.name.text = either.userProfileEntity.firstName
                // Shown as a suffix after the name, e.g. fullYears 27 gives ", 27".
                binding.age.text = ", " + either.userProfileEntity.fullYears.toString()
                // Null country or about text hides the view with isGone so it takes no space; an
                // empty non-null string still shows it.
                if (either.userProfileEntity.countryName != null) {
                    binding.country.isVisible = true
                    binding.country.text = either.userProfileEntity.countryName
                } else {
                    binding.country.isGone = true
                }
                if (either.userProfileEntity.ownWords != null) {
                    binding.about.isVisible = true
                    binding.about.text = either.userProfileEntity.ownWords
                } else {
                    binding.about.isGone = true
                }
            }
        }

    }

    private fun initWindowInsets() {
        // A listener replaces each view's own inset handling; returning the insets unchanged means
        // neither view applies padding or consumes them itself.
        ViewCompat.setOnApplyWindowInsetsListener(binding.photosViewPager) { _, insets ->
            return@setOnApplyWindowInsetsListener insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.nsv) { _, insets ->
            return@setOnApplyWindowInsetsListener insets
        }
    }

    /**
     * Stories strip: tapping the item at position it opens the stories viewer at that position for
     * userId.
     */
    private fun initStories() {
        val adapter = ProfileStoriesAdapter {
            findNavController().navigate(
                Screens.Stories.routeWithArgs(mapOf("USER_ID" to userId, "POSITION" to it))
            )
        }
        binding.storiesRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.storiesRecycler.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.userProfileWithPhotoAndStories.collect { either ->
                val stories = either.stories
                // A null or empty list hides the whole stories group and clears the adapter, so
                // stories from an earlier emission are not left behind.
                if (stories != null && stories.isNotEmpty()) {
                    binding.storiesGroup.isVisible = true
                    adapter.submitData(PagingData.from(stories))
                } else {
                    binding.storiesGroup.isGone = true
                    adapter.submitData(PagingData.empty())
                }
            }
        }
    }

    /**
     * Uses the same photos list as the pager but hides the whole strip group instead of showing a
     * stub; tapping opens the gallery at that position.
     */
    private fun initRecyclerPhotos() {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        val adapter = ProfilePhotoAdapter {
            findNavController().navigate(
                Screens.PhotoGallery.routeWithArgs(mapOf("POSITION" to it, "USER_ID" to userId))
            )
        }
        binding.imagesRecycler.layoutManager = layoutManager
        binding.imagesRecycler.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.userProfileWithPhotoAndStories.collect { either ->
                val photos = either.photos
                // Null or empty photos hide the group and clear the adapter, mirroring the stories
                // section.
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

}
