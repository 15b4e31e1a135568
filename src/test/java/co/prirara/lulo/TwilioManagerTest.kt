/*
 * Checks how TwilioManager ends a call: a disconnect the app asks for reports nothing through
 * onCallFinished, while a room that cannot be joined reports it exactly once and clears the user
 * id.
 */
package co.prirara.lulo

import android.Manifest
import org.robolectric.RuntimeEnvironment
import com.twilio.video.VideoTextureView
import com.twilio.video.VideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(HostRunner::class)
class TwilioManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val twilioManager = TwilioManager()
    private var finishedCalls = 0

    /**
     * Grants camera and microphone first and counts onCallFinished calls. It then idles the main
     * looper, so callbacks posted by connect have run before any assertion.
     */
    private fun connect(videoToken: String) {
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        twilioManager.onCallFinished = { finishedCalls++ }
        twilioManager.connect(context, "user-1", videoToken, VideoTextureView(context), VideoView(context))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun ownDisconnectEndsTheCallWithoutReportingItFinished() {
        connect("token")
        assertEquals("user-1", twilioManager.getUserId())
        // nobody else is in the room yet: the call has not started
        assertFalse(twilioManager.isCallStarted())

        twilioManager.disconnect()
        ShadowLooper.idleMainLooper()

        assertEquals(0, finishedCalls)
        assertNull(twilioManager.getUserId())
        assertEquals(0, twilioManager.remoteParticipants.size)
    }

    @Test
    fun roomThatCannotBeJoinedFinishesTheCallOnce() {
        // An empty video token stands for the room that cannot be joined.
        connect("")

        assertEquals(1, finishedCalls)
        assertNull(twilioManager.getUserId())
    }
}
