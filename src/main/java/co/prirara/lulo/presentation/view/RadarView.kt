/*
 * Draws a radar each frame in three layers: a fixed background drawable, then a circle filled with
 * a rotating sweep gradient, then an optional centre icon on top. degreesAnimator supplies the
 * current angle and invalidates on every tick, and onDraw rotates the gradient's local matrix
 * about the view centre by that angle. The gradient is rebuilt in onSizeChanged.
 */
package co.prirara.lulo.presentation.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import co.prirara.lulo.R
import co.prirara.lulo.extension.getDpToPx

class RadarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attributeSet, defStyleAttr) {
    /**
     * Throws at construction if the radar_bg drawable cannot be loaded.
     */
    private val radarBackground: Drawable = ContextCompat.getDrawable(context, R.drawable.radar_bg)!!
    var centerIcon: Drawable? = null
        set(value) {
            field = value
            invalidate()
        }
    private val radarPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gradientMatrix: Matrix = Matrix()
    /**
     * Turns the gradient one full circle every 3 seconds while the view is attached. It starts at
     * 270° so the sweep begins pointing up. The animator is already running when the view is
     * constructed.
     */
    private val degreesAnimator = ValueAnimator.ofFloat(270f, 270f + 360f).apply {
        duration = 3000
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            // This rotation has no pivot and is replaced in drawGradientRadar before it is used;
            // the visible angle comes from the redraw that invalidate triggers.
            gradientMatrix.setRotate(it.animatedValue as Float)
            invalidate()
        }
        start()
    }
    private lateinit var gradient: SweepGradient

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The animator is already running from construction, so a start is needed here only after
        // a detach has cancelled it.
        if (!degreesAnimator.isStarted) degreesAnimator.start()
    }

    override fun onDetachedFromWindow() {
        degreesAnimator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        // gradient is lateinit and drawGradientRadar needs it, so this must run before the first
        // draw. It is centred on the measured size rather than on the width and height arguments.
        gradient = SweepGradient(
            measuredWidth / 2f,
            measuredHeight / 2f,
            intArrayOf(
                Color.parseColor("#00FFFFFF"), // 0° - 0 percentage
                Color.parseColor("#47FE3675"), // 216° - 60 percentage
                Color.parseColor("#40FF89AE"), // 259° - 72 percentage
                Color.parseColor("#80FFFFFF"), // 360°- 100 percentage
            ),
            floatArrayOf(
                0.0f, //0° - 0%
                0.6f, //216° - 60%,
                0.72f, //259° - 72%
                1.0f, //360° - 100%,
            )
        ).apply { radarPaint.shader = this }
    }

    override fun onDraw(canvas: Canvas) {
        drawBackground(canvas)
        drawGradientRadar(canvas)
        drawCenterIcon(canvas)
    }

    private fun drawGradientRadar(canvas: Canvas) {
        gradientMatrix.setRotate(degreesAnimator.animatedValue as Float, measuredWidth / 2f, measuredHeight / 2f)
        gradient.setLocalMatrix(gradientMatrix)
        // The radius is half the width only, so a 400 × 300 view gets a circle of radius 200
        // centred at (200, 150), reaching 50 px beyond the top and bottom.
        canvas.drawCircle(measuredWidth / 2f, measuredHeight / 2f, measuredWidth / 2f, radarPaint)
    }

    private fun drawCenterIcon(canvas: Canvas) {
        centerIcon?.let {
            // Centres a CENTER_ICON_SIZE square using integer division: with a width of 500 and a
            // size of 300, the left and right bounds are 100 and 400.
            it.setBounds(
                measuredWidth / 2 - CENTER_ICON_SIZE / 2,
                measuredHeight / 2 - CENTER_ICON_SIZE / 2,
                measuredWidth / 2 + CENTER_ICON_SIZE / 2,
                measuredHeight / 2 + CENTER_ICON_SIZE / 2,
            )
            it.draw(canvas)
        }
    }

    private fun drawBackground(canvas: Canvas) {
        radarBackground.setBounds(0, 0, measuredWidth, measuredHeight)
        radarBackground.draw(canvas)
    }

    companion object {
        val CENTER_ICON_SIZE = getDpToPx(100)
    }
}
