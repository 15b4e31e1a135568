package co.prirara.lulo.presentation

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallSoundResourceTest {

    // LuloNotificationManager builds the video channel's sound as android.resource://<pkg>/2131820544
    @Test
    fun literalCallSoundIdIsThePinnedRawRingtone() {
        val resources = RuntimeEnvironment.getApplication().resources
        // Adding or renaming resources can renumber ids; this fails then, before the channel's
        // sound points at another resource.
        assertEquals("co.prirara.lulo:raw/ringtone", resources.getResourceName(2131820544))
        // read() gives -1 on an empty stream, so an empty ringtone also fails.
        resources.openRawResource(2131820544).use { assertNotEquals(-1, it.read()) }
    }
}
