/*
 * Runs LuloTimerView on Robolectric's main looper, advancing its clock with idleFor. It checks the
 * mm:ss text and that the end listener fires exactly once, even when the clock runs far past zero.
 * It also checks that calling start again restarts the countdown instead of running two at once.
 */
package co.prirara.lulo.presentation.view

import android.app.Application
import android.os.Looper
import androidx.appcompat.view.ContextThemeWrapper
import co.prirara.lulo.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LuloTimerViewTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Lulo)

    @Test
    fun countsDownAsMinutesAndSecondsAndReportsTheEndOnce() {
        val timer = LuloTimerView(context).apply { countDownTimeInMilliseconds = 61_000 }
        var finished = 0
        timer.countDownListener = { finished++ }

        timer.start()
        // 61 s minus the 2 s that have passed leaves 59 s, shown as 00:59.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("00:59", timer.text.toString())
        assertEquals(0, finished)

        // 120 s more runs well past zero, yet the text stays at 00:00 and the count stays at 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120))
        assertEquals("00:00", timer.text.toString())
        assertEquals(1, finished)
    }

    @Test
    fun startAgainRestartsInsteadOfRunningTwoCountdowns() {
        val timer = LuloTimerView(context).apply { countDownTimeInMilliseconds = 5_000 }
        var finished = 0
        timer.countDownListener = { finished++ }

        timer.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        timer.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Restarted at 3 s, the 5 s countdown has 2 s left after 3 more seconds, shown as 00:02. A
        // single uninterrupted countdown would already have ended by then.
        assertEquals("00:02", timer.text.toString())
        assertEquals(0, finished)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(1, finished)
    }
}
