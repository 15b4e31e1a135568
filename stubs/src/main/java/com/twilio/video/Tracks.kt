// Stand-in for the Twilio Video SDK's tracks and camera capturer (com.twilio:video-android, native code that can't
// load on the JVM). A track keeps the views it renders into; no frames are captured or rendered.
package com.twilio.video

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

/** What a video track renders into: VideoView and VideoTextureView. */
interface VideoSink

abstract class VideoTrack {
    private val sinks = mutableListOf<VideoSink>()

    fun addSink(videoSink: VideoSink) {
        if (videoSink !in sinks) sinks.add(videoSink)
    }

    fun removeSink(videoSink: VideoSink) {
        sinks.remove(videoSink)
    }

    protected fun clearSinks() = sinks.clear()
}

class RemoteVideoTrack internal constructor() : VideoTrack()

/** A camera, by its android.hardware.camera2 id. */
class CameraCapturer(context: Context, val cameraId: String)

class LocalVideoTrack private constructor(val videoCapturer: CameraCapturer) : VideoTrack() {
    /** Stops the camera: the track renders into no view any more. */
    fun release() = clearSinks()

    companion object {
        /** Null without the CAMERA permission, as the SDK gives no track then. */
        @JvmStatic
        fun create(context: Context, enabled: Boolean, videoCapturer: CameraCapturer): LocalVideoTrack? =
            if (context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                LocalVideoTrack(videoCapturer)
            } else {
                null
            }
    }
}

class LocalAudioTrack private constructor() {
    /** Stops the microphone (nothing is recorded here). */
    fun release() {}

    companion object {
        /** Null without the RECORD_AUDIO permission, as the SDK gives no track then. */
        @JvmStatic
        fun create(context: Context, enabled: Boolean): LocalAudioTrack? =
            if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                LocalAudioTrack()
            } else {
                null
            }
    }
}
