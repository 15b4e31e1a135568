package co.prirara.lulo.presentation.listener

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on only when at least intervalMs have gone by since the last click it passed on,
 * so a double tap opens a screen once.
 */
class SafeClickListener(
    private val intervalMs: Long,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {

    // Null until the first click, which always goes through.
    private var lastClickTime: Long? = null

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        // elapsedRealtime is monotonic, so changing the wall clock can't block or release clicks.
        // With 500 ms, clicks at 0, 300 and 600 pass at 0 and 600.
        if (last != null && now - last < intervalMs) {
            return
        }
        // Only a click that passes restarts the interval.
        lastClickTime = now
        onSafeClick(v)
    }
}
