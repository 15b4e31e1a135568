/*
 * Runs the video call screen in one of two modes: when isFakeCall is set it plays media through
 * ExoPlayer beside a local camera track, otherwise it joins a call through TwilioManager, either
 * placing the call or joining with an incoming video token. onViewCreated wires every view and
 * flow collector, then initVideoView gates the call on camera and microphone permission.
 * handleCallMode may first route to a warning popup, whose "WARNING_OK" result runs handleCallMode
 * again. Call state such as isCallRunning, callDuration and callId lives in the activity-scoped
 * VideoCallViewModel, so a recreated view resumes a running call instead of starting a new one.
 * Charging, coin checks and the connecting timeout can each end the call through onCallFinished,
 * which records analytics, releases audio, player and connection, and then the screen leaves for
 * the shop or an unavailable popup.
 */
package co.prirara.lulo.presentation.ui.video

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import co.prirara.lulo.BillingManager
import co.prirara.lulo.BuildConfig
import co.prirara.lulo.Constants.PointOfContact.POINT_OF_CONTACT_CALL_VIDEO
import co.prirara.lulo.Constants.PointOfContact.POINT_OF_CONTACT_GIFT
import co.prirara.lulo.Screens
import co.prirara.lulo.TwilioManager
import co.prirara.lulo.databinding.FragmentVideoCallBinding
import co.prirara.lulo.domain.analytics.Analytics
import co.prirara.lulo.domain.analytics.event.VideoCallAttemptedEvent
import co.prirara.lulo.domain.analytics.event.VideoCallCompletedEvent
import co.prirara.lulo.domain.analytics.event.VideoCallStartedEvent
import co.prirara.lulo.presentation.adapter.video.VideoCallChatAdapter
import co.prirara.lulo.presentation.datastore.getGlobalDataStore
import co.prirara.lulo.presentation.viewmodel.video.VideoCallViewModel
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * Implements Player.Listener so that playback state drives the isFakeCall mode. The listener is
 * added in initExoPlayer and removed in onDestroyView. The injected managers outlive the view,
 * which is why callbacks set on them are cleared in onDestroyView.
 */
@AndroidEntryPoint
class VideoCallFragment : Hilt_VideoCallFragment(), Player.Listener {

    /**
     * Shared with the hosting activity, so call state survives the fragment's view being destroyed
     * and recreated. connectToRoom and initExoPlayer read isCallRunning to tell a resumed call
     * from a new one.
     */
    internal val viewModel: VideoCallViewModel by activityViewModels()

    @Inject
    lateinit var twilioManager: TwilioManager

    @Inject
    lateinit var exoPlayer: ExoPlayer

    @Inject
    lateinit var billingManager: BillingManager

    /**
     * Kept so that onCallFinished can turn off the speakerphone that initAudioManager turned on.
     * It stays null until onViewCreated.
     */
    private var audioManager: AudioManager? = null

    /**
     * This scope is not tied to the view lifecycle. onCallFinished or onDestroy cancels it, and its
     * loops run until then. A cancelled scope cannot start new coroutines, so each fragment
     * instance can start the per-minute work only once.
     */
    private val videoCallScope = CoroutineScope(Job())

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentVideoCallBinding.inflate(
            inflater,
            container,
            false,
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are copied into the view model before any view code reads userId, isFakeCall,
        // videoToken or callId.
        handleArguments()

        // Registered in onCreate because activity result launchers must be registered before the
        // fragment is started.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                val granted = permissions.entries.all {
                    it.value
                }

                if (granted) {
                    handleCallMode()
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // BillingManager observes the view lifecycle, so it follows view creation and destruction
        // rather than the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(billingManager)
        initFragmentResultListener()
        initAudioManager()
        initWindowInsets()
        initCallFinished()
        initAvatar()
        initVideoView()
        initNameAge()
        initRecyclerMessages()
        initConnecting()
        initGift()
        initTips()
        initInput()
        initSend()
        initCoinBalance()
        initCoinOffer()
    }

    override fun onDestroyView() {
        // Stops playback events from reaching a fragment whose binding is gone.
        exoPlayer.removeListener(this)
        binding.coinOffer.countDownListener = null
        // Clears the call callbacks so the injected manager does not keep a reference to the
        // destroyed view.
        twilioManager.onCallStarted = {}
        twilioManager.onCallFinished = {}
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Unregistering here matches the registration in onCreate. Cancelling the scope also stops
        // the per-minute loops when onCallFinished was never called.
        requestPermissionLauncher.unregister()
        videoCallScope.cancel()
        super.onDestroy()
    }

    private fun initFragmentResultListener() {
        // When the popup reports back under "WARNING_OK", call setup is retried through
        // handleCallMode. The listener is tied to viewLifecycleOwner, so it goes away with the
        // view.
        parentFragmentManager.setFragmentResultListener(
            "WARNING_OK",
            viewLifecycleOwner,
        ) { _, _ ->
            handleCallMode()
        }
    }

    private fun initCoinOffer() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            billingManager.skus.collect(CoinOfferCollector(this@VideoCallFragment))
        }
    }

    private fun handleArguments() {
        // Absent strings leave the view model's previous values in place. Because the view model
        // is activity-scoped, a value from an earlier call can remain.
        requireArguments().getString("USER_ID")?.also {
            viewModel.userId = it
        }

        // Defaults to false, so missing arguments choose the connection path.
        viewModel.isFakeCall = requireArguments().getBoolean("IS_FAKE_CALL", false)

        requireArguments().getString("VIDEO_TOKEN")?.also {
            viewModel.videoToken = it
        }

        requireArguments().getString("CALL_ID")?.also {
            viewModel.callId = it
        }
    }

    private fun initVideoView() {
        // check camera and audio permission
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO,
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            handleCallMode()
        } else {
            requestPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                ),
            )
        }
    }

    private fun handleCallMode() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // first() takes one snapshot of the global data store instead of observing later
            // changes.
            val globalSettings =
                requireContext().getGlobalDataStore().data.first()

            // The popup is shown unless it was already shown or the build flavor is "model". The
            // call then starts only when the popup's result arrives.
            if (!globalSettings.isAlreadyShownWarningPopup &&
                BuildConfig.FLAVOR != "model"
            ) {
                findNavController()
                    .navigate(Screens.WarningPopup.route)
            } else if (viewModel.isFakeCall) {
                // Each mode uses one video surface: the player view here, and the model video view
                // on the connection path.
                binding.modelVideoView.isVisible = false
                initExoPlayer()
            } else {
                binding.playerView.isVisible = false
                connectToRoom()
            }
        }
    }

    private fun initConnecting() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            delay(1000)

            // The first change comes one second after launch. i cycles from 1 to 4: at 1 it falls
            // through to i % 1 and shows the bare label; 2 adds one dot, 3 adds two, and 4 adds
            // three and resets i to 0. The % 4 test comes first because 4 also satisfies % 2. The
            // dots repeat every four seconds until the view is destroyed.
            var i = 0

            while (true) {
                i++

                if (i % 4 == 0) {
                    i = 0
                    binding.connectingLabel.text =
                        "${getString(co.prirara.lulo.R.string.client_text_lulo_connecting_1329140709_28)}..."
                } else if (i % 3 == 0) {
                    binding.connectingLabel.text =
                        "${getString(co.prirara.lulo.R.string.client_text_lulo_connecting_1329140709_28)}.."
                } else if (i % 2 == 0) {
                    binding.connectingLabel.text =
                        "${getString(co.prirara.lulo.R.string.client_text_lulo_connecting_1329140709_28)}."
                } else if (i % 1 == 0) {
                    binding.connectingLabel.text =
                        getString(co.prirara.lulo.R.string.client_text_lulo_connecting_1329140709_28)
                }

                delay(1000)
            }
        }
    }

    private fun initExoPlayer() {
        // Controls are hidden, and RESIZE_MODE_ZOOM fills the view while keeping the aspect ratio,
        // cropping whatever overflows.
        binding.playerView.player = exoPlayer
        binding.playerView.useController = false
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        exoPlayer.addListener(this)

        // When the call is already running, as after the view is recreated, the local track and
        // player setup are skipped and the existing player is only reattached to the new view.
        if (!viewModel.isCallRunning) {
            twilioManager.initLocalVideoTrack(
                requireContext(),
                binding.myVideoView,
            )

            setupPlayer()
        }

        // The timeout starts in both cases and ends the call if the player is still loading when
        // it fires.
        initConnectingTimeout()
    }

    override fun onPlaybackStateChanged(state: Int) {
        // Setting isCallRunning makes this branch run once per call, even if STATE_READY is
        // reported again, such as after buffering.
        if (state == Player.STATE_READY && !viewModel.isCallRunning) {
            viewModel.isCallRunning = true

            binding.connectingGroup.isVisible = false

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // Counts seconds of playback into callDuration. When it reaches 10, about ten
                // seconds after STATE_READY, the call is finished and the shop replaces this
                // screen. The loop stops when the view lifecycle is destroyed.
                while (true) {
                    delay(1000)
                    viewModel.callDuration++

                    if (viewModel.callDuration == 10) {
                        onCallFinished()
                        findNavController()
                            .popBackStack(Screens.VideoCall.route, inclusive = true)

                        findNavController()
                            .navigate(Screens.Shop.route)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // A random call is charged a cost of 10 with this profile as caller. Any other
                // call is charged 120 with the other user as caller and this profile as recipient.
                // These are the same amounts hasNecessaryCoinsCount checks.
                if (requireArguments().getBoolean("IS_RANDOM_CALL", false)) {
                    viewModel.addMinuteToCall(
                        callerId = viewModel.myProfile.first().profile.id,
                        recipientId = viewModel.userId,
                        cost = 10,
                    )
                } else {
                    viewModel.addMinuteToCall(
                        callerId = viewModel.userId,
                        recipientId = viewModel.myProfile.first().profile.id,
                        cost = 120,
                    )
                }
            }
        } else if (state == Player.STATE_ENDED) {
            // Acts only while this screen is the current destination, so playback that ends after
            // the screen was left does not pop the back stack again.
            if (findNavController().currentDestination?.route == Screens.VideoCall.route) {
                viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                    onCallFinished()
                    findNavController().popBackStack(Screens.VideoCall.route, inclusive = true)
                }
            }
        }
    }

    private fun setupPlayer() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The player is prepared once it holds one of the model's videos: prepared empty, it
            // would end at once.
            viewModel.userProfile.take(1).collect(SetupPlayerCollector(this@VideoCallFragment))
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
        }

        // Observes the profile for as long as the view lives. Each non-null emission shows the
        // player, and each null emission shows the system_fail toast.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel
                .userProfile
                .collect { user ->
                    if (user != null) {
                        binding.playerView.isVisible = true
                    } else {
                        Toast.makeText(
                            requireContext(),
                            getString(co.prirara.lulo.R.string.system_fail),
                            Toast.LENGTH_LONG,
                        ).show()
                    }
                }
        }
    }

    private fun initTips() {
        // The tips button is visible only in the "user" flavor, but its click listener is set in
        // every flavor.
        if (BuildConfig.FLAVOR == "user") {
            binding.tips.isVisible = true
        }

        binding.tips.setOnClickListener {
            findNavController()
                .navigate(
                    Screens.Tips.routeWithArgs(
                        mapOf(
                            "USER_ID" to viewModel.userId,
                        ),
                    ),
                )
        }
    }

    private fun initGift() {
        binding.gift.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // A non-model profile with fewer coins than the call cost goes to the shop, after
                // pointOfContact is set by flavor. Otherwise the gift screen opens for the same
                // user.
                val necessaryCoinsCount = hasNecessaryCoinsCount()
                if (!necessaryCoinsCount) {
                    analyticsViewModel.pointOfContact =
                        if (BuildConfig.FLAVOR == "model") POINT_OF_CONTACT_CALL_VIDEO else POINT_OF_CONTACT_GIFT

                    findNavController()
                        .navigate(Screens.Shop.route)
                } else {
                    findNavController().navigate(
                        Screens.SendGift.routeWithArgs(
                            mapOf(
                                "USER_ID" to viewModel.userId,
                            ),
                        ),
                    )
                }
            }
        }
    }

    private suspend fun hasNecessaryCoinsCount(): Boolean {
        // Suspends until the view model emits the current profile.
        val userProfile = viewModel.myProfile.first()

        // The threshold is the same amount passed as cost to addMinuteToCall: 10 for a random
        // call, 120 otherwise. Model profiles always pass. For example, a non-model profile with
        // 50 coins passes a random call (50 ≥ 10) but fails any other call (50 < 120).
        val necessaryCoinsCount = if (requireArguments().getBoolean("IS_RANDOM_CALL", false)) {
            10
        } else {
            120
        }

        return if (!userProfile.profile.isModel && userProfile.profile.coins < necessaryCoinsCount) {
            false
        } else {
            true
        }
    }

    private fun initCoinBalance() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel
                .myProfile
                .collect { profile ->
                    binding.coinBalance.text = if (BuildConfig.FLAVOR == "user") {
                        "${getString(co.prirara.lulo.R.string.client_text_lulo_balance_1329140709_29)} ${profile.profile.coins}"
                    } else {
                        // For models, the coins they hold (their pending earnings) are shown only
                        // when coins is above zero. Otherwise the text is "0".
                        if (profile.profile.coins > 0) {
                            "${profile.profile.coins} ${
                                getString(co.prirara.lulo.R.string.client_text_lulo_coins_1329140709_8)
                            }"
                        } else {
                            "0"
                        }
                    }
                }
        }

        // Only the "user" flavor shows the balance here, and initWindowInsets toggles it for that
        // flavor as well.
        if (BuildConfig.FLAVOR == "user") {
            binding.coinBalance.isVisible = true
        }
    }

    private fun initNameAge() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel
                .userProfile
                .collect { userProfileInfo ->
                    val user = userProfileInfo?.userProfileEntity
                    if (user != null) {
                        binding.name.text = user.firstName
                        binding.age.text = ", ${user.fullYears}"
                    }
                }
        }
    }

    private fun initAvatar() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel
                .userProfile
                .collect { userProfileInfo ->
                    val user = userProfileInfo
                    if (user != null) {
                        // Loads the bigUrl of the first photo marked isMain. With no photos, or no
                        // main photo, null is passed to Glide.
                        Glide
                            .with(binding.root)
                            .load(user.photos?.firstOrNull { it.isMain }?.bigUrl)
                            .centerCrop()
                            .into(binding.userImage)
                    }
                }
        }
    }

    private fun initCallFinished() {
        // endCallAndShowOffer is suspend, so each click launches it in the view lifecycle scope.
        binding.endCall.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                endCallAndShowOffer()
            }
        }
    }

    private fun initRecyclerMessages() {
        val linearLayoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false,
        )
        // stackFromEnd keeps a short list anchored at the bottom, as in a chat.
        linearLayoutManager.stackFromEnd = true

        val adapter = VideoCallChatAdapter()

        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel
                .messages
                .collect { chat ->
                    val messages = chat.chatWithMessages.messages
                    if (messages.isNotEmpty()) {
                        // This is decided before submitData. Afterwards, itemCount would already
                        // include the new messages and the "was at bottom" test would fail. The
                        // list follows new messages only if the user was already at the end, or if
                        // the newest message is their own.
                        val isNeedScrollBottom =
                            linearLayoutManager.findLastVisibleItemPosition() ==
                                linearLayoutManager.itemCount - 1 ||
                                messages.last().senderId == viewModel.myProfile.first().profile.id

                        // PagingData.from wraps the whole static list, and each emission replaces
                        // the data shown.
                        adapter.submitData(PagingData.from(messages))

                        if (isNeedScrollBottom) {
                            linearLayoutManager.scrollToPosition(adapter.itemCount - 1)
                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel
                .myProfile
                .collect { profile ->
                    if (profile != null) {
                        // Passes this profile's id and its main photo's preview URL into the
                        // adapter. They come from a separate collector, so they can arrive after
                        // messages are first submitted.
                        adapter.myProfileId = profile.profile.id
                        adapter.myProfileImageUrl = profile.photos?.firstOrNull { it.isMain }?.previewUrl
                    }
                }
        }
    }

    private fun initWindowInsets() {
        // With no bottom system window inset, the own video card is shown, and for the "user"
        // flavor the balance too. A nonzero bottom inset hides them. The insets are returned
        // unchanged, so they keep propagating.
        ViewCompat.setOnApplyWindowInsetsListener(binding.content) { _, insets ->
            if (insets.systemWindowInsetBottom == 0) {
                binding.myVideoCard.isVisible = true

                if (BuildConfig.FLAVOR == "user") {
                    binding.coinBalance.isVisible = true
                }
            } else {
                binding.myVideoCard.isVisible = false

                if (BuildConfig.FLAVOR == "user") {
                    binding.coinBalance.isVisible = false
                }
            }

            insets
        }

        // These listeners return the insets without applying them, which replaces each view's
        // default inset handling.
        ViewCompat.setOnApplyWindowInsetsListener(binding.userImage) { _, insets ->
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.playerView) { _, insets ->
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.modelVideoView) { _, insets ->
            insets
        }
    }

    private fun initAudioManager() {
        audioManager = requireContext().getSystemService(
            Context.AUDIO_SERVICE,
        ) as AudioManager

        // Turned off again in onCallFinished.
        audioManager?.isSpeakerphoneOn = true
    }

    private fun initSend() {
        binding.send.setOnClickListener {
            val text = binding.input.text?.toString()

            // Blank text is ignored. Clearing the input triggers the TextWatcher, which switches
            // the icon back to ic_send_white.
            if (!text.isNullOrBlank()) {
                viewModel.sendMessage(text)
                binding.input.setText("")
            }
        }
    }

    private fun initInput() {
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null or blank text shows ic_send_white and any other text shows ic_send, so the
                // icon matches whether a click on send would do anything.
                s.let { text ->
                    if (text == null || text.isBlank()) {
                        binding.send.setImageResource(
                            co.prirara.lulo.R.drawable.ic_send_white,
                        )
                    } else {
                        binding.send.setImageResource(co.prirara.lulo.R.drawable.ic_send)
                    }
                }
            }
        })

        binding.input.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.inputBg.setBackgroundResource(
                    co.prirara.lulo.R.drawable.video_call_input_focused_bg,
                )
            } else {
                binding.inputBg.setBackgroundResource(
                    co.prirara.lulo.R.drawable.video_call_input_unfocused_bg,
                )
            }
        }
    }

    /**
     * Wired to TwilioManager through the callback built in connectToRoom. It hides the connecting
     * state, records the start event and starts the call's timed work in videoCallScope.
     */
    internal fun onCallStarted() {
        binding.connectingGroup.isVisible = false
        binding.userImage.isVisible = false

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val myProfile = viewModel.myProfile.first().profile
            val userId = viewModel.userId
            // On an incoming call the other user is the outgoing side; otherwise this profile is.
            Analytics.track(
                VideoCallStartedEvent(
                    pointOfContact = analyticsViewModel.pointOfContact,
                    outgoingId = if (viewModel.isIncomingCall) userId else myProfile.id,
                    incomingId = if (viewModel.isIncomingCall) myProfile.id else userId
                ),
            )
        }

        // charges the call every minute while enough coins are left
        videoCallScope.launch(Dispatchers.Main) {
            // Runs on Main because it navigates. The first charge happens right away, then once
            // every 60000 ms, which is one minute. When coins run out, onCallFinished cancels
            // videoCallScope, the navigation calls below still run, and the loop ends at the next
            // delay with a CancellationException.
            while (true) {
                if (hasNecessaryCoinsCount()) {
                    // callId must be set by this point, or the !! throws.
                    viewModel.addMinuteToCall(viewModel.callId!!)
                } else {
                    onCallFinished()
                    findNavController()
                        .popBackStack(Screens.VideoCall.route, inclusive = true)

                    findNavController()
                        .navigate(Screens.Shop.route)
                }

                delay(60000)
            }
        }

        videoCallScope.launch {
            // This launch names no dispatcher and the scope holds only a Job, so it runs on
            // Dispatchers.Default. It counts seconds into callDuration, which onCallFinished
            // reports.
            while (true) {
                delay(1000)
                viewModel.callDuration++
            }
        }

        if (BuildConfig.FLAVOR == "user") {
            // The first coin offer comes 30 seconds into the call, then one every minute. Each
            // offer is launched in the view's lifecycle scope, so its UI work is tied to the view.
            // If the view is gone, view is null and that round is skipped.
            videoCallScope.launch {
                delay(30.seconds)
                while (true) {
                    view?.findViewTreeLifecycleOwner()?.lifecycleScope?.launchWhenCreated {
                        CoinOfferStarter(this@VideoCallFragment).invokeSuspend()
                    }
                    delay(1.minutes)
                }
            }
        }
    }

    internal suspend fun onCallFinished() {
        // A callDuration of 0 means no second was counted and is reported as "fail"; any positive
        // value is reported as "success".
        val myId = viewModel.myProfile.first().profile.id
        Analytics.track(
            VideoCallAttemptedEvent(
                analyticsViewModel.pointOfContact,
                if (viewModel.callDuration == 0) "fail" else "success",
                myId,
                viewModel.userId,
            ),
        )
        // incomingId uses the negated test, which gives the same split as onCallStarted: on an
        // incoming call this profile is the incoming side.
        Analytics.track(
            VideoCallCompletedEvent(
                pointOfContact = analyticsViewModel.pointOfContact,
                outgoingId = if (viewModel.isIncomingCall) viewModel.userId else myId,
                incomingId = if (!viewModel.isIncomingCall) viewModel.userId else myId,
                duration = viewModel.callDuration
            ),
        )

        // Reset so that the next call starts without the previous pointOfContact.
        analyticsViewModel.pointOfContact = null

        audioManager?.isSpeakerphoneOn = false

        // The lateinit check keeps stop() from throwing when the property was never assigned.
        if (this::exoPlayer.isInitialized) {
            exoPlayer.stop()
        }

        twilioManager.disconnect()

        // Ends the call on the server while its id is still set: viewModel.onCallFinished clears it.
        viewModel.callId?.let { viewModel.endCall(it) }

        viewModel.onCallFinished()

        // Cancelled last. This method can run inside videoCallScope, from the per-minute loop, and
        // cancelling earlier would make that coroutine's next suspension point throw before the
        // remaining steps.
        videoCallScope.cancel()
    }

    private suspend fun connectToRoom() {
        // Without enough coins the call is not started, and the shop replaces this screen.
        val necessaryCoinsCount = hasNecessaryCoinsCount()
        if (!necessaryCoinsCount) {
            findNavController()
                .popBackStack(Screens.VideoCall.route, inclusive = true)

            findNavController()
                .navigate(Screens.Shop.route)
        } else {
            // The callbacks are set before connecting, so start and finish events reach this
            // fragment. onDestroyView clears them.
            twilioManager.onCallStarted = VideoCallFragmentCallStartedCallback(this)

            twilioManager.onCallFinished = VideoCallFragmentCallFinishedCallback(this)

            // When isCallRunning is already set, the view was recreated during a call, so the
            // existing connection is reattached to the new video views instead of connecting
            // again.
            if (!viewModel.isCallRunning) {
                viewModel.isCallRunning = true

                // A missing videoToken means this side places the call. A token from the arguments
                // means an incoming call, which is joined with that token.
                if (viewModel.videoToken == null) {
                    viewModel.isIncomingCall = false

                    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                        placeCall()
                    }
                } else {
                    viewModel.isIncomingCall = true
                    twilioManager.connect(
                        context = requireContext(),
                        userId = viewModel.userId,
                        videoToken = viewModel.videoToken!!,
                        myVideoView = binding.myVideoView,
                        modelVideoView = binding.modelVideoView,
                    )
                }
            } else {
                binding.connectingGroup.isVisible = false
                binding.userImage.isVisible = false
                twilioManager.resumeToCall(binding.modelVideoView, binding.myVideoView)
            }

            // The timeout starts on every path, including a resumed call.
            initConnectingTimeout()
        }
    }

    private fun initConnectingTimeout() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // ends the call when the other side has not connected in time
            var i = 0
            // The loop runs for i = 0 through 15, which makes 16 one-second delays, so the check
            // happens about 16 seconds after launch.
            while (i <= 15) {
                i++
                delay(1000)
            }

            // For random calls the popup text offers calling another user; otherwise it is a plain
            // OK.
            val text = if (requireArguments().getBoolean("IS_RANDOM_CALL", false)) {
                getString(
                    co.prirara.lulo.R.string.client_text_lulo_call_another_user_1329140709_230,
                )
            } else {
                getString(co.prirara.lulo.R.string.ok)
            }

            // Reads IS_FAKE_CALL from the arguments, the same value handleArguments copied to
            // viewModel.isFakeCall. In that mode, a player that is still loading counts as not
            // connected.
            if (requireArguments().getBoolean("IS_FAKE_CALL", false)) {
                if (!this@VideoCallFragment::exoPlayer.isInitialized ||
                    exoPlayer.isLoading
                ) {
                    onCallFinished()

                    findNavController()
                        .popBackStack(Screens.VideoCall.route, inclusive = true)

                    findNavController()
                        .navigate(
                            Screens.UserUnavailablePopup.routeWithArgs(
                                mapOf(
                                    "TEXT" to text,
                                ),
                            ),
                        )
                }
            } else {
                // On the connection path, an empty remoteParticipants means the other side has not
                // joined, so the call ends with the unavailable popup.
                if (twilioManager.remoteParticipants.size == 0) {
                    onCallFinished()

                    findNavController()
                        .popBackStack(Screens.VideoCall.route, inclusive = true)

                    findNavController()
                        .navigate(
                            Screens.UserUnavailablePopup.routeWithArgs(
                                mapOf(
                                    "TEXT" to text,
                                ),
                            ),
                        )
                }
            }
        }
    }
}
