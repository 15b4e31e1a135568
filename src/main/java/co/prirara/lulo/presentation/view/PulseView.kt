/*
 * Draws a stack of pulse drawables in one view and keeps them repeating. createPulseDrawables
 * builds pulseCount drawables from the current settings and makes this view their callback.
 * onSizeChanged stretches them over the whole view, and onDraw paints them in list order. start
 * staggers their first runs across one pulseDuration, and pulseCallback restarts each one
 * pulseInterval after it ends, until stop clears the callbacks.
 */
package co.prirara.lulo.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import co.prirara.lulo.R
import co.prirara.lulo.presentation.drawable.PulseDrawable

class PulseView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attributeSet, defStyleAttr) {
    private val pulseDrawables = mutableListOf<PulseDrawable>()

    /**
     * This callback is registered only on the PulseDrawables in start, so the cast holds. Each end
     * event schedules the next run of that same drawable, so every drawable keeps its own cycle.
     */
    private val pulseCallback = object : Animatable2.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable) {
            postOnAnimationDelayed({ (drawable as PulseDrawable).start() }, pulseInterval)
        }
    }

    /**
     * Only this setter rebuilds the drawables. The radius, colour, duration, alpha and interval
     * setters just invalidate, so radius, colour, duration and alpha reach the drawables only the
     * next time pulseCount is set.
     */
    var pulseCount: Int = DEFAULT_PULSE_COUNT
        set(value) {
            field = value
            createPulseDrawables()
            invalidate()
        }

    var pulseStartRadius: Float = DEFAULT_PULSE_RADIUS
        set(value) {
            field = value
            invalidate()
        }

    var pulseEndRadius: Float = DEFAULT_PULSE_RADIUS
        set(value) {
            field = value
            invalidate()
        }

    var pulseColor: Int = DEFAULT_PULSE_COLOR
        set(value) {
            field = value
            invalidate()
        }

    var pulseDuration: Long = DEFAULT_PULSE_DURATION
        set(value) {
            field = value
            invalidate()
        }

    var pulseStartAlpha: Float = DEFAULT_PULSE_START_ALPHA
        set(value) {
            field = value
            invalidate()
        }

    var pulseInterval: Long = DEFAULT_PULSE_INTERVAL
        set(value) {
            field = value
            invalidate()
        }

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.PulseView).let {
            // Setting pulseCount here already builds drawables, but with whatever radius, colour
            // and other values are set at that moment, mostly the defaults.
            pulseCount = it.getInteger(1, DEFAULT_PULSE_COUNT)
            pulseStartRadius = it.getDimension(6, DEFAULT_PULSE_RADIUS)
            pulseEndRadius = it.getDimension(3, DEFAULT_PULSE_RADIUS)
            pulseColor = it.getColor(0, DEFAULT_PULSE_COLOR)
            pulseDuration = it.getInteger(2, DEFAULT_PULSE_DURATION.toInt()).toLong()
            pulseStartAlpha = it.getFloat(5, DEFAULT_PULSE_START_ALPHA)
            pulseInterval = it.getInteger(4, DEFAULT_PULSE_INTERVAL.toInt()).toLong()
            it.recycle()
        }
        // Rebuilds once every attribute has been read, so the drawables carry the XML values
        // rather than the defaults.
        createPulseDrawables()
    }

    private fun createPulseDrawables() {
        pulseDrawables.clear()

        repeat(pulseCount) {
            PulseDrawable(pulseStartRadius, pulseEndRadius, pulseDuration, pulseColor, pulseStartAlpha)
                .apply {
                    callback = this@PulseView
                }
                .also { pulseDrawables.add(it) }
        }
    }

    // Every pulse drawable is drawn by this view, so all of them are accepted.
    override fun verifyDrawable(who: Drawable): Boolean {
        super.verifyDrawable(who)
        return true
    }

    fun start() {
        // Clearing first keeps repeated start calls from registering pulseCallback more than once.
        // Drawable i starts after pulseDuration / pulseCount * i using integer division: a
        // duration of 1000 and a count of 3 give delays of 0, 333 and 666. With no drawables the
        // loop body, and so the division, never runs.
        pulseDrawables.forEachIndexed { index, drawable ->
            drawable.clearAnimationCallbacks()
            drawable.registerAnimationCallback(pulseCallback)
            postOnAnimationDelayed({ drawable.start() }, pulseDuration / pulseCount * index)
        }
    }

    fun stop() {
        // Callbacks are removed before stopping, so any end event raised while stopping finds no
        // listener to post another start.
        pulseDrawables.forEach { drawable ->
            drawable.clearAnimationCallbacks()
            drawable.stop()
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        pulseDrawables.forEach { it.setBounds(0, 0, width, height) }
    }

    override fun onDraw(canvas: Canvas) {
        pulseDrawables.forEach { it.draw(canvas) }
    }

    companion object {
        const val DEFAULT_PULSE_COUNT = 1

        const val DEFAULT_PULSE_RADIUS = 0f
        const val DEFAULT_PULSE_COLOR = Color.RED
        const val DEFAULT_PULSE_DURATION = 1_000L
        const val DEFAULT_PULSE_START_ALPHA = 0.5f

        const val DEFAULT_PULSE_INTERVAL = 1_000L
    }
}
