// Stand-in for the Twilio Video SDK's renderer views (com.twilio:video-android, native code that can't load on the
// JVM): plain views that a video track can render into. They draw nothing but their background.
package com.twilio.video

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import android.view.TextureView

open class VideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SurfaceView(context, attrs), VideoSink

open class VideoTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextureView(context, attrs), VideoSink
