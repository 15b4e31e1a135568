/*
 * Shows a "searching for a call" screen: a radar icon picked from the user's own profile, a coin
 * badge, a blurred background that cycles through other users' photos, and then a swipeable stack
 * of candidate profiles. The view model supplies two flows, myProfile and userProfiles, and each
 * init step collects them in its own view-lifecycle coroutine. A swipe to the right is gated by
 * coins, model status and install source; a permitted swipe opens a video call, while a refused
 * one sends the user to the shop. Each swiped profile is removed from the stack and added to a
 * shared exclusion set.
 */
package co.prirara.lulo.presentation.ui.video

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.R
import co.prirara.lulo.Screens
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.data.db.entity.PhotoEntity
import co.prirara.lulo.databinding.FragmentSearchingVideoCallBinding
import co.prirara.lulo.domain.analytics.Analytics
import co.prirara.lulo.domain.analytics.event.VideoCallAttemptedEvent
import co.prirara.lulo.extension.avatar
import co.prirara.lulo.extension.avatarWithoutBg
import co.prirara.lulo.presentation.adapter.video.UserProfilesStackAdapter
import co.prirara.lulo.presentation.alarm.MXCAlarmManager
import co.prirara.lulo.presentation.datastore.getGlobalDataStore
import co.prirara.lulo.presentation.glide.GlideApp
import co.prirara.lulo.presentation.transformation.BlurTransformation
import co.prirara.lulo.presentation.view.recycler.StackItemAnimator
import co.prirara.lulo.presentation.view.recycler.StackItemTouchHelper
import co.prirara.lulo.presentation.view.recycler.StackLayoutManager
import co.prirara.lulo.presentation.viewmodel.video.SearchVideoCallViewModel
import co.prirara.lulo.type.SexEnum
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Hilt injects the two fields below before onViewCreated runs, so their uses here never see an
 * uninitialised lateinit.
 */
@AndroidEntryPoint
class SearchCallFragment : Hilt_SearchCallFragment() {

    /**
     * Used here only by isFakeCall, which reads the current profile straight from the database.
     */
    @Inject
    lateinit var appDb: AppDb

    /**
     * Its two-minute alarm is cancelled once a random call has been opened.
     */
    @Inject
    lateinit var mxcAlarmManager: MXCAlarmManager

    val viewModel: SearchVideoCallViewModel by viewModels()

    /**
     * The binding is inflated without attaching to the container, because the fragment host adds
     * the root view itself.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSearchingVideoCallBinding =
        FragmentSearchingVideoCallBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The profile load is requested before the collectors below subscribe, so userProfiles may
        // already hold data when they start.
        viewModel.getUserProfiles()
        initWindowInsets()
        initBack()
        initRadar()
        initCoinBalance()
        initBlurredPhotos()
        initStackOfProfiles()
    }

    private fun initCoinBalance() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.myProfile.collect { myProfile ->
                if (!myProfile.profile.isModel) {
                    with(binding) {
                        coinBalance.isVisible = true
                        coinBalance.setCount(myProfile.profile.coins)
                    }

                }
            }
        }

        binding.coinBalance.setOnClickListener {
            findNavController().navigate(Screens.Shop.route)
        }
    }

    private fun initBack() {
        binding.back.setOnClickListener { findNavController().popBackStack() }
    }

    private fun initWindowInsets() = with(binding) {
        // Both listeners return the insets exactly as received, neither consuming them nor
        // applying any padding.
        ViewCompat.setOnApplyWindowInsetsListener(constraintLayout) { _, windowInsets -> windowInsets }
        ViewCompat.setOnApplyWindowInsetsListener(recyclerView) { _, windowInsets -> windowInsets }
    }

    private fun initStackOfProfiles() {
        // The adapter is declared lateinit because the touch helper's callbacks read it and the
        // adapter's buttons call the touch helper, so neither can be built first with the other
        // already in hand.
        lateinit var adapter: UserProfilesStackAdapter
        val touchHelper = StackItemTouchHelper(
            onPreSwiped = { direction ->
                when (direction) {
                    // Left swipes ("next") are always allowed.
                    StackItemTouchHelper.Direction.LEFT -> {
                        true
                    }
                    StackItemTouchHelper.Direction.RIGHT -> {
                        val profile = viewModel.myProfile.first()
                        val organicInstall = requireContext().getGlobalDataStore().data.first().isOrganicInstall
                        // Models always pass. Organic installs need at least 120 coins and other
                        // installs at least 10. For example, 50 coins passes for a non-organic
                        // install but fails for an organic one.
                        if (profile.profile.isModel || (organicInstall && profile.profile.coins >= 120) || (!organicInstall && profile.profile.coins >= 10)) {
                            true
                        } else {
                            // On a refused call the top profile is still on the stack, so its id
                            // is logged as the intended callee of the failed attempt.
                            val topUserId = adapter.getTopUserId()
                            Analytics.track(VideoCallAttemptedEvent(
                                pointOfContact = "in random calls",
                                result = "fail",
                                outgoingId = profile.profile.id,
                                incomingId = topUserId
                            ))
                            // Returning false after navigating cancels the swipe, so the card
                            // stays on top.
                            findNavController().navigate(Screens.Shop.route)
                            false
                        }
                    }
                    else -> false
                }
            },
            onSwiped = { direction ->
                val topUserId = adapter.getTopUserId()
                adapter.removeTopItem()
                SearchVideoCallViewModel.excludeIds.add(topUserId)
                viewModel.removeUserProfileById(topUserId)
                when (direction) {
                    StackItemTouchHelper.Direction.RIGHT -> {
                        // Navigation runs in a coroutine because isFakeCall is a suspend function
                        // that reads the data store and the database.
                        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                            analyticsViewModel.pointOfContact = "in random calls"
                            findNavController().navigate(
                                Screens.VideoCall.routeWithArgs(
                                    mapOf(
                                        "USER_ID" to topUserId,
                                        "IS_RANDOM_CALL" to true,
                                        "IS_FAKE_CALL" to isFakeCall()
                                    )
                                )
                            )
                            mxcAlarmManager.cancel2MinuteAlarm()
                        }
                    }
                    else -> {}
                }
            },
            onSwipeDirectionChanged = { }
        )
        val layoutManager = StackLayoutManager()
        adapter = UserProfilesStackAdapter(
            onAcceptClicked = { touchHelper.swipeToRight() },
            onNextClicked = { touchHelper.swipeToLeft() },
        )

        val itemAnimator = StackItemAnimator()

        // The layout manager, adapter and animator are set before attach, so the touch helper
        // works on a fully configured list.
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = itemAnimator
        touchHelper.attach(binding.recyclerView, viewLifecycleOwner.lifecycleScope)

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Every emission replaces the stack contents via submitItems.
            viewModel.userProfiles.collect {
                adapter.submitItems(it)
            }
        }
    }

    // The call is fake for users who are neither models, paying users nor organic installs.
    suspend fun isFakeCall(): Boolean {
        // The data store is read twice. The first read supplies the profile id, and filterNotNull
        // waits until the database returns a non-null profile for it.
        val currentProfileId = requireContext().getGlobalDataStore().data.first().currentProfileId
        val profile = appDb.myProfileDao().getProfile(currentProfileId).filterNotNull().first().profile
        val organicInstall = requireContext().getGlobalDataStore().data.first().isOrganicInstall
        return !profile.isModel && !profile.isPaid && !organicInstall
    }

    private fun initBlurredPhotos() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Only the first myProfile emission is used, to show the user's own main photo as the
            // initial background; a missing photo gives a null URL.
            val myProfile = viewModel.myProfile.first()
            val initialPhotoUrl = myProfile.photos?.find { it.isMain }?.previewUrl
            GlideApp.with(binding.blurPhotoProfile)
                .load(initialPhotoUrl)
                .avatar()
                .placeholder(null)
                .into(binding.blurPhotoProfile)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {

            viewModel.userProfiles.collect {

                // Up to four profiles that have at least one photo are shuffled, and one random
                // photo is taken from each. The !! relies on the size filter just above.
                val randomPhotos = it
                    .filter { userProfile -> (userProfile.photos?.size ?: 0) > 0 }
                    .shuffled()
                    .take(4)
                    .map { userProfile -> userProfile.photos!!.random() }

                var loadedPhotos = 0
                // Counts finished loads, successful or failed, against the number of picked
                // photos. Each new userProfiles emission builds a fresh listener with its own
                // counter.
                fun onPreviewFinished() {
                    if (++loadedPhotos == randomPhotos.size) {
                        startSwitchImages(randomPhotos)
                    }
                }
                // Starts switching the background once every preview has loaded or failed
                val listener = object : RequestListener<Drawable> {
                    // Returning false lets Glide handle the failure as usual; the counter is still
                    // advanced.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        onPreviewFinished()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        onPreviewFinished()
                        return false
                    }
                }
                // With profiles but no photos, no preload would ever call the listener, so
                // switching starts at once with the empty list, which only reveals the stack. An
                // empty profile list starts nothing.
                if (randomPhotos.isEmpty() && it.isNotEmpty()) {
                    startSwitchImages(randomPhotos)
                }
                for (photo in randomPhotos) {
                    // Preloading warms Glide's cache so startSwitchImages can swap images without
                    // visible loading. All preloads share the one listener and its counter.
                    GlideApp.with(this@SearchCallFragment)
                        .load(photo.previewUrl)
                        .addListener(listener)
                        .preload()
                }
            }
        }
    }

    /**
     * Each call launches its own coroutine. Every photo is shown blurred and centre-cropped for
     * 1350 ms, so four photos take about 5.4 s before the profile stack becomes visible.
     */
    fun startSwitchImages(randomPhotos: List<PhotoEntity>) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            for (index in randomPhotos.indices) {
                GlideApp.with(binding.blurPhotoProfile)
                    .load(randomPhotos[index].previewUrl)
                    .avatarWithoutBg()
                    .placeholder(null)
                    .transform(
                        MultiTransformation(
                            BlurTransformation(requireContext()), CenterCrop()
                        )
                    )
                    .into(binding.blurPhotoProfile)
                delay(1350L)
            }
            // The stack is revealed only after the last image has been shown.
            binding.recyclerView.isVisible = true
        }
    }

    private fun initRadar() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Every myProfile emission updates the icon, so a change of lookingFor is reflected
            // while the screen is open; any other enum value leaves the current icon unchanged.
            viewModel.myProfile.collect { photoStack ->
                when (photoStack.profile.lookingFor) {
                    SexEnum.UNKNOWN__ -> {
                        binding.radar.centerIcon = ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_gender_both_red
                        )
                    }
                    SexEnum.FEMALE -> {
                        binding.radar.centerIcon = ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_female_red
                        )
                    }
                    SexEnum.MALE -> {
                        binding.radar.centerIcon = ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_male_red
                        )
                    }
                    else -> {}
                }
            }
        }
    }

}
