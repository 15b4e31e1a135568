// Stand-in for the Twilio Video SDK (com.twilio:video-android), whose media engine is native Android code that can't
// load on the JVM. Only what TwilioManager calls: Video.connect() gives a Room that reports connected/disconnected to
// its listener. There is no media server here: no remote participant joins a room by itself. For a test's or a run's
// own use, Video.joinRemoteParticipant() plays the media server's part when the callee answers: the other party joins
// every connected room, and each room's listener hears it as from the SDK.
package com.twilio.video

import android.content.Context
import android.os.Handler
import android.os.Looper

object Video {
    /** Connects to the room that [connectOptions]' access token grants; [listener] hears on the main thread. */
    @JvmStatic
    fun connect(context: Context, connectOptions: ConnectOptions, listener: Room.Listener): Room =
        Room(listener).also { room ->
            room.handler.post {
                if (room.state != Room.State.CONNECTING) return@post
                if (connectOptions.accessToken.isBlank()) {
                    room.state = Room.State.DISCONNECTED
                    listener.onConnectFailure(room, TwilioException("Invalid access token"))
                } else {
                    room.state = Room.State.CONNECTED
                    connectedRooms += room
                    listener.onConnected(room)
                }
            }
        }

    internal val connectedRooms = mutableListOf<Room>()

    /**
     * The media server's part when the callee answers, for a test's or a run's own use: the other party joins every
     * connected room with its video track. Nothing calls it by itself.
     */
    @JvmStatic
    fun joinRemoteParticipant() = connectedRooms.toList().forEach { it.join(RemoteParticipant()) }
}

class ConnectOptions private constructor(
    val accessToken: String,
    val audioTracks: List<LocalAudioTrack>,
    val videoTracks: List<LocalVideoTrack>,
) {
    class Builder(private val accessToken: String) {
        private var audioTracks = emptyList<LocalAudioTrack>()
        private var videoTracks = emptyList<LocalVideoTrack>()

        fun audioTracks(audioTracks: List<LocalAudioTrack>) = apply { this.audioTracks = audioTracks }

        fun videoTracks(videoTracks: List<LocalVideoTrack>) = apply { this.videoTracks = videoTracks }

        fun build() = ConnectOptions(accessToken, audioTracks, videoTracks)
    }
}

class Room internal constructor(private val listener: Listener) {
    enum class State { CONNECTING, CONNECTED, DISCONNECTED }

    /**
     * The SDK's listener also has onReconnecting, onReconnected, onRecordingStarted and
     * onRecordingStopped, which this stub lacks.
     */
    interface Listener {
        fun onConnected(room: Room)
        fun onConnectFailure(room: Room, twilioException: TwilioException)
        fun onDisconnected(room: Room, twilioException: TwilioException?)
        fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant)
        fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant)
    }

    internal val handler = Handler(Looper.getMainLooper())

    var state = State.CONNECTING
        internal set

    private val participants = mutableListOf<RemoteParticipant>()

    val remoteParticipants: List<RemoteParticipant>
        get() = participants.toList()

    /** [participant] joins: the listener hears it, then the participant's listener its video track. */
    internal fun join(participant: RemoteParticipant) {
        participants += participant
        handler.post {
            listener.onParticipantConnected(this, participant)
            participant.listener?.onVideoTrackSubscribed(participant, RemoteVideoTrack())
        }
    }

    /** Leaves the room; the listener then hears onDisconnected. */
    fun disconnect() {
        if (state == State.DISCONNECTED) return
        state = State.DISCONNECTED
        Video.connectedRooms -= this
        handler.post { listener.onDisconnected(this, null) }
    }
}

class RemoteParticipant internal constructor() {
    /**
     * The SDK's listener has many more track callbacks; here only video subscription.
     */
    fun interface Listener {
        fun onVideoTrackSubscribed(remoteParticipant: RemoteParticipant, remoteVideoTrack: RemoteVideoTrack)
    }

    var listener: Listener? = null
}

class TwilioException(message: String) : Exception(message)
