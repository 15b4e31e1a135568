package co.prirara.lulo

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

import com.twilio.video.CameraCapturer
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import com.twilio.video.VideoTextureView
import com.twilio.video.VideoView

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The one video call of the app: its Twilio room, the local camera and microphone tracks and the
 * views they render into. A singleton, so that a recreated call screen reattaches to a running call
 * through resumeToCall().
 */
@Singleton
class TwilioManager @Inject constructor() {
    /**
     * Called when the other user joins the room, and when the room already holds them on connect.
     */
    var onCallStarted: (() -> Unit)? = null

    /**
     * Called when the other user leaves, the room drops or it can't be joined; not after this
     * side's own disconnect().
     */
    var onCallFinished: (() -> Unit)? = null

    /**
     * All call state. It is null between calls, and release() resets every field together.
     */
    private var room: Room? = null
    private var callUserId: String? = null
    private var localVideoTrack: LocalVideoTrack? = null
    private var localAudioTrack: LocalAudioTrack? = null
    private var remoteVideoTrack: RemoteVideoTrack? = null
    private var myVideoView: VideoTextureView? = null
    private var modelVideoView: VideoView? = null

    /**
     * Empty while no room is joined.
     */
    val remoteParticipants: List<RemoteParticipant>
        get() = room?.remoteParticipants.orEmpty()

    /**
     * A call is started while the other user is in the room.
     */
    fun isCallStarted(): Boolean = remoteParticipants.isNotEmpty()

    /**
     * The user of the current call, null when there is none.
     */
    fun getUserId(): String? = callUserId

    /**
     * Shows this side's camera in [myVideoView]; the camera track is created once per call. There
     * is none without a camera or without the CAMERA permission.
     */
    fun initLocalVideoTrack(context: Context, myVideoView: VideoTextureView) {
        // An existing track is kept, so a repeated call only moves it to the new view.
        if (localVideoTrack == null) {
            // No camera id gives no track, and the call then sends audio only.
            localVideoTrack = cameraId(context)?.let { cameraId ->
                LocalVideoTrack.create(context, true, CameraCapturer(context, cameraId))
            }
        }
        showMyVideo(myVideoView)
    }

    /**
     * Joins the room that [videoToken] grants, with this side's camera and microphone, for a call
     * with [userId]. A call still running is left first.
     */
    fun connect(
        context: Context,
        userId: String,
        videoToken: String,
        myVideoView: VideoTextureView,
        modelVideoView: VideoView,
    ) {
        // Forgets the old room first, so its late events fail the room check and are ignored.
        release()
        callUserId = userId
        this.modelVideoView = modelVideoView
        initLocalVideoTrack(context, myVideoView)
        localAudioTrack = LocalAudioTrack.create(context, true)

        val connectOptions = ConnectOptions.Builder(videoToken)
            .audioTracks(listOfNotNull(localAudioTrack))
            .videoTracks(listOfNotNull(localVideoTrack))
            .build()
        room = Video.connect(context, connectOptions, roomListener)
    }

    /**
     * Moves the running call's videos to the views of a recreated call screen.
     */
    fun resumeToCall(modelVideoView: VideoView, myVideoView: VideoTextureView) {
        showMyVideo(myVideoView)

        // The remote video leaves the old view first, so it renders into one view only.
        this.modelVideoView?.let { remoteVideoTrack?.removeSink(it) }
        this.modelVideoView = modelVideoView
        remoteVideoTrack?.addSink(modelVideoView)
    }

    /**
     * Leaves the call and frees the camera and microphone. The callbacks are dropped, so that this
     * singleton keeps no call screen alive.
     */
    fun disconnect() {
        onCallStarted = null
        onCallFinished = null
        release()
    }

    private fun showMyVideo(myVideoView: VideoTextureView) {
        this.myVideoView?.let { localVideoTrack?.removeSink(it) }
        this.myVideoView = myVideoView
        localVideoTrack?.addSink(myVideoView)
    }

    private fun release() {
        // The room is forgotten before it is left, so that its onDisconnected reports nothing.
        val room = room
        this.room = null
        room?.disconnect()

        // Tracks are released only after the room has been left.
        localVideoTrack?.release()
        localVideoTrack = null
        localAudioTrack?.release()
        localAudioTrack = null
        remoteVideoTrack = null
        myVideoView = null
        modelVideoView = null
        callUserId = null
    }

    private fun cameraId(context: Context): String? {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val cameraIds = cameraManager.cameraIdList
        // Prefers a front-facing camera, else the first one; null on a device with none.
        return cameraIds.firstOrNull {
            cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) ==
                CameraCharacteristics.LENS_FACING_FRONT
        } ?: cameraIds.firstOrNull()
    }

    private fun onParticipantJoined(room: Room, remoteParticipant: RemoteParticipant) {
        // Events of a room already released or replaced are ignored.
        if (room !== this.room) return
        // A later track from this participant replaces the earlier one as remoteVideoTrack.
        remoteParticipant.listener = RemoteParticipant.Listener { _, track ->
            remoteVideoTrack = track
            modelVideoView?.let { track.addSink(it) }
        }
        onCallStarted?.invoke()
    }

    private fun onCallEnded(room: Room) {
        if (room !== this.room) return
        // Read before release(), so the callback runs only after all call state is cleared and may
        // start a new call.
        val onCallFinished = onCallFinished
        release()
        onCallFinished?.invoke()
    }

    private val roomListener = object : Room.Listener {
        override fun onConnected(room: Room) {
            // Users already in the room count as joining now, so onCallStarted fires for them too.
            room.remoteParticipants.forEach { onParticipantJoined(room, it) }
        }

        override fun onConnectFailure(room: Room, twilioException: TwilioException) = onCallEnded(room)

        override fun onDisconnected(room: Room, twilioException: TwilioException?) = onCallEnded(room)

        override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) =
            onParticipantJoined(room, remoteParticipant)

        // Any participant leaving ends the whole call, even if others remain.
        override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) =
            onCallEnded(room)
    }
}
