/*
 * Plays one story video from a profile and shows the owner's avatar, name, age and country, with
 * buttons to close, chat, send a gift or start a video call. The user id, story index and
 * my-profile flag come from the fragment arguments. The flag decides whether the avatar, name,
 * country and player read the view model's myProfile flow for the signed-in user or its
 * userProfile flow, which is asked for with getUserProfile. onViewCreated builds the player and
 * wires every section once, and onDestroyView releases the player.
 */
package co.prirara.lulo.presentation.ui.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.Screens
import co.prirara.lulo.databinding.FragmentStoriesBinding
import co.prirara.lulo.domain.analytics.Analytics
import co.prirara.lulo.domain.analytics.event.VideoCallAttemptedEvent
import co.prirara.lulo.extension.avatarCircle
import co.prirara.lulo.presentation.glide.GlideApp
import co.prirara.lulo.presentation.viewmodel.story.StoriesViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class StoriesFragment : Hilt_StoriesFragment() {

    private val viewModel: StoriesViewModel by viewModels()
    /**
     * Read lazily on first use; the !! means the fragment must be opened with a USER_ID string
     * argument, or the first access throws.
     */
    private val userId: String by lazy { requireArguments().getString("USER_ID")!! }
    /**
     * Index of the story to play in the profile's stories list; when the argument is absent it is
     * 0, the first story.
     */
    private val storyPosition: Int by lazy { requireArguments().getInt("POSITION", 0) }
    /**
     * True when showing the signed-in user's own story; onViewCreated and the avatar, name,
     * country and player setup all branch on it.
     */
    private val isMyProfileContext: Boolean by lazy { requireArguments().getBoolean("IS_MY_PROFILE", false) }
    /**
     * Assigned in initExoPlayer during onViewCreated and released in onDestroyView; as a lateinit
     * it throws if read before that assignment.
     */
    lateinit var exoPlayer: ExoPlayer

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStoriesBinding {
        return FragmentStoriesBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Insets are passed through unchanged
        ViewCompat.setOnApplyWindowInsetsListener(binding.playerView) { _, insets ->
            insets
        }

        initClose()
        initAvatar()
        initNameAge()
        initCountry()
        // initExoPlayer assigns exoPlayer here, and onDestroyView depends on that assignment
        // having run.
        initExoPlayer()
        initChatBtn()
        initVideoCallBtn()
        initGiftBtn()
        // Only another user's profile is requested and the linearLayout row is shown; for one's
        // own story the row keeps the visibility set by the layout.
        if (!isMyProfileContext) {
            viewModel.getUserProfile(userId)
            binding.linearLayout.isVisible = true
        }
    }

    private fun initGiftBtn() {
        binding.gift.setOnClickListener {
            // The navigation runs in a coroutine on the view lifecycle scope, so it is cancelled
            // if the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                findNavController().navigate(
                    Screens.SendGift.routeWithArgs(
                        mapOf(
                            "USER_ID" to userId
                        )
                    )
                )
            }
        }
    }

    private fun initVideoCallBtn() {
        binding.videoCall.setOnClickListener {
            analyticsViewModel.pointOfContact = "in profile"
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // Suspends until myProfile has a non-null value, the signed-in user, even when
                // viewing someone else's story; the check below uses that user's model flag and
                // coins, not the viewed user's.
                val user = viewModel.myProfile.filterNotNull().first().profile

                // Non-model users need at least 120 coins to start a call
                if (user.isModel || user.coins >= 120) {
                    findNavController().navigate(
                        Screens.VideoCall.routeWithArgs(
                            mapOf(
                                "USER_ID" to userId
                            )
                        )
                    )

                } else {
                    // Example: a non-model user with 119 coins lands here, a fail is tracked with
                    // the caller's id and the viewed userId, and the price popup opens in place of
                    // the call.
                    Analytics.track(
                        VideoCallAttemptedEvent(
                            "in profile",
                            "fail",
                            user.id,
                            userId
                        )
                    )
                    findNavController().navigate(
                        Screens.CallPricePopup.routeWithArgs(
                            mapOf(
                                "USER_ID" to userId
                            )
                        )
                    )
                }
            }
        }
    }

    private fun initChatBtn() {
        binding.chat.setOnClickListener {
            findNavController().navigate(
                Screens.Messages.routeWithArgs(
                    mapOf(
                        "USER_ID" to userId
                    )
                )
            )
        }
    }

    private fun initCountry() {
        if (isMyProfileContext) {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // The collector runs for the view's lifetime, so each new myProfile value updates
                // the label; a null countryName leaves the previous text in place.
                viewModel.myProfile
                    .filterNotNull()
                    .collect { response ->
                        response.profile.countryName?.let {
                            binding.country.text = it
                        }
                    }
            }
        } else {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.userProfile
                    .filterNotNull()
                    .collect { response ->
                        response.userProfileEntity.countryName?.let {
                            binding.country.text = it
                        }
                    }
            }
        }
    }

    private fun initExoPlayer() {
        // The player is built and attached to playerView before any media item exists; the
        // collectors below supply the item later.
        exoPlayer = SimpleExoPlayer.Builder(requireContext())
            .build()
            .also { exoPlayer ->
                binding.playerView.player = exoPlayer
                // Playback controls are hidden, and because playWhenReady is set, playback can
                // start once a media item is loaded without a user tap.
                binding.playerView.useController = false
                // The video is scaled to fill the view's height, and its width follows from its
                // aspect ratio.
                binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                exoPlayer.prepare()
                exoPlayer.playWhenReady = true
            }

        if (!isMyProfileContext) {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.userProfile
                    .filterNotNull()
                    .collect { response ->
                        val item = MediaItem.fromUri(response.stories!!.get(storyPosition).url)
                        exoPlayer.setMediaItem(item)
                    }
            }
        } else {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.myProfile
                    .filterNotNull()
                    .collect { response ->
                        val item = MediaItem.fromUri(response.stories!!.get(storyPosition).url)
                        exoPlayer.setMediaItem(item)
                    }
            }
        }
    }

    private fun initNameAge() {
        if (!isMyProfileContext) {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.userProfile
                    .filterNotNull()
                    .collect { response ->
                        binding.name.text = response.userProfileEntity.firstName
                        // The age is shown with a leading comma, so fullYears 25 shows as ", 25"
                        // next to the first name.
                        binding.age.text = ", ${response.userProfileEntity.fullYears}"
                    }
            }
            // Name, age and avatar each open the viewed user's profile screen; for one's own story
            // none of them get a click listener.
            binding.name.setOnClickListener {
                findNavController().navigate(
                    Screens.UserProfile.routeWithArgs(
                        mapOf(
                            "USER_ID" to userId
                        )
                    )
                )
            }
            binding.age.setOnClickListener {
                findNavController().navigate(
                    Screens.UserProfile.routeWithArgs(
                        mapOf(
                            "USER_ID" to userId
                        )
                    )
                )
            }
        } else {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.myProfile
                    .filterNotNull()
                    .collect { response ->
                        binding.name.text = response.profile.firstName
                        binding.age.text = ", ${response.profile.fullYears}"
                    }
            }
        }
    }

    private fun initAvatar() {
        if (!isMyProfileContext) {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.userProfile
                    .filterNotNull()
                    .collect { response ->
                        GlideApp
                            .with(binding.avatar)
                            .load(response.photos?.find { it.isMain }?.previewUrl)
                            .avatarCircle()
                            .into(binding.avatar)
                    }
            }

            binding.avatar.setOnClickListener {
                findNavController().navigate(
                    Screens.UserProfile.routeWithArgs(
                        mapOf(
                            "USER_ID" to userId
                        )
                    )
                )
            }
        } else {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.myProfile
                    .filterNotNull()
                    .collect { response ->
                        GlideApp
                            .with(binding.avatar)
                            .load(response.photos?.find { it.isMain }?.previewUrl)
                            .avatarCircle()
                            .into(binding.avatar)
                    }
            }
        }
    }

    private fun initClose() {
        binding.close.setOnClickListener {
            // Pops this screen off the back stack and returns to the previous destination.
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        // Released before super.onDestroyView, while the binding is still in place; the next
        // onViewCreated builds a new player.
        exoPlayer.release()
        super.onDestroyView()
    }
}
