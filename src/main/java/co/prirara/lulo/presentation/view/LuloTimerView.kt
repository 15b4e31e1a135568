package co.prirara.lulo.presentation.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import co.prirara.lulo.R

/**
 * Text view counting down as mm:ss. start() runs the countdown from countDownTimeInMilliseconds;
 * countDownListener is called once it reaches 00:00.
 */
class LuloTimerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : MaterialTextView(context, attributeSet, defStyleAttr) {

    /**
     * Runs once, when the countdown reaches its end. It is never called for a countdown that
     * start() or leaving the window cancelled.
     */
    var countDownListener: (() -> Unit)? = null

    /**
     * Setting it shows the full time at once, so 60_000 shows 01:00. A countdown already running
     * keeps its old length until start() runs again.
     */
    var countDownTimeInMilliseconds = DEFAULT_COUNT_DOWN_MILLISECONDS
        set(value) {
            field = value
            showRemaining(value)
        }

    private var timer: CountDownTimer? = null

    init {
        // Without lt_time_in_milliseconds the timer keeps 60 s. The attribute is read as an Int,
        // so the longest time it can set is about 24.8 days.
        context.obtainStyledAttributes(attributeSet, R.styleable.LuloTimerView).apply {
            countDownTimeInMilliseconds = getInteger(
                R.styleable.LuloTimerView_lt_time_in_milliseconds,
                DEFAULT_COUNT_DOWN_MILLISECONDS.toInt()
            ).toLong()
        }.recycle()
    }

    /**
     * Starts the countdown over; a countdown already running is dropped.
     */
    fun start() {
        timer?.cancel()
        timer = object : CountDownTimer(countDownTimeInMilliseconds, TICK_MILLISECONDS) {
            override fun onTick(millisUntilFinished: Long) = showRemaining(millisUntilFinished)

            override fun onFinish() {
                showRemaining(0)
                // Cleared before the listener runs. A start() called from inside the listener then
                // keeps its new timer, and detaching can still cancel it.
                timer = null
                countDownListener?.invoke()
            }
        }.start()
    }

    // A started second still counts, so 59.5 s left shows 01:00 and 00:00 shows only at the end.
    private fun showRemaining(millis: Long) {
        // This is ceiling division. 59_001 ms gives 60 s (01:00), 1 ms gives 1 s (00:01), and 0
        // gives 00:00.
        val seconds = (millis + TICK_MILLISECONDS - 1) / TICK_MILLISECONDS
        text = String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    /**
     * A view that leaves the screen stops counting, so its listener never runs for a screen that
     * is gone.
     */
    override fun onDetachedFromWindow() {
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }

    companion object {
        const val DEFAULT_COUNT_DOWN_MILLISECONDS = 60_000L
        private const val TICK_MILLISECONDS = 1000L
    }
}
