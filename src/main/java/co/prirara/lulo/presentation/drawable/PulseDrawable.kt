/*
 * Draws a filled circle at the bounds center whose radius animates from startRadius to endRadius
 * over duration while its alpha fades linearly to zero. A ValueAnimator drives the radius, each
 * frame invalidates the drawable, and draw reads the animator's current value and fraction.
 * Registered Animatable2 callbacks receive start and end events through two animator listeners,
 * while repeat and cancel are not forwarded.
 */
package co.prirara.lulo.presentation.drawable

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable

class PulseDrawable(
    startRadius: Float,
    endRadius: Float,
    private val duration: Long,
    private val color: Int,
    private val startAlpha: Float
) : Drawable(), Animatable2 {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = this@PulseDrawable.color
    }

    /**
     * animationCallbacks is used only inside listener bodies, which run after construction, so it
     * is initialized by then even though it is declared below.
     */
    private val animator = ValueAnimator.ofFloat(startRadius, endRadius).apply {
        duration = this@PulseDrawable.duration
        addUpdateListener {
            invalidateSelf()
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animatable: Animator) {
                animationCallbacks.forEach {
                    it.onAnimationStart(this@PulseDrawable)
                }
            }

            override fun onAnimationRepeat(animatable: Animator) {}

            override fun onAnimationEnd(animatable: Animator) {}

            override fun onAnimationCancel(animatable: Animator) {}
        })
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animatable: Animator) {
                animationCallbacks.forEach {
                    it.onAnimationEnd(this@PulseDrawable)
                }
            }

            override fun onAnimationRepeat(animatable: Animator) {}

            override fun onAnimationStart(animatable: Animator) {}

            override fun onAnimationCancel(animatable: Animator) {}
        })
    }

    private val animationCallbacks: MutableList<Animatable2.AnimationCallback> = mutableListOf()

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun start() {
        animator.start()
    }

    override fun stop() {
        // end() jumps to the final radius and fires onAnimationEnd, so registered callbacks are
        // also notified on stop.
        animator.end()
    }

    override fun isRunning(): Boolean = animator.isRunning

    override fun registerAnimationCallback(callback: Animatable2.AnimationCallback) {
        animationCallbacks.add(callback)
    }

    /**
     * Returns false when the callback was not registered.
     */
    override fun unregisterAnimationCallback(callback: Animatable2.AnimationCallback): Boolean =
        animationCallbacks.remove(callback)

    override fun clearAnimationCallbacks() {
        animationCallbacks.clear()
    }

    override fun draw(canvas: Canvas) {
        // Alpha falls from startAlpha*255 to 0 as the animated fraction rises: startAlpha 0.5 at
        // fraction 0.5 gives 127.5 - 63.75 = 63.75, which truncates to 63.
        paint.alpha = (startAlpha * 255 - startAlpha * 255 * animator.animatedFraction).toInt()
        canvas.drawCircle(
            bounds.exactCenterX(),
            bounds.exactCenterY(),
            animator.animatedValue as Float,
            paint
        )
    }

    override fun getOpacity(): Int = PixelFormat.TRANSPARENT
}
