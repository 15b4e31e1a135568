/*
 * Draws an oval ring stroke inside the bounds, shaded by a linear gradient between two colors. The
 * shader is built only in onBoundsChange from the colors set at that moment, so set the colors
 * before the bounds are assigned or changed.
 */
package co.prirara.lulo.presentation.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable

class BorderGradientDrawable : Drawable() {

    /**
     * Stroke style makes drawArc outline the oval instead of filling it.
     */
    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    var gradientBorderWidth = 0
        set(value) {
            field = value
            paint.strokeWidth = value.toFloat()
            invalidateSelf()
        }

    var gradientBorderStartColor = 0
        set(value) {
            field = value
            invalidateSelf()
        }

    var gradientBorderEndColor = 0
        set(value) {
            field = value
            invalidateSelf()
        }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun onBoundsChange(bounds: Rect) {
        // The gradient runs from the bottom-left corner (0, bottom) to the top-right corner
        // (right, 0), and CLAMP extends the end colors past that line.
        paint.shader = LinearGradient(
            0f,
            bounds.bottom.toFloat(),
            bounds.right.toFloat(),
            0f,
            gradientBorderStartColor,
            gradientBorderEndColor,
            Shader.TileMode.CLAMP
        )
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        // A zero width, or 0 (fully transparent) at either color, skips drawing.
        if (gradientBorderWidth > 0 && gradientBorderEndColor != 0 && gradientBorderStartColor != 0) {
            // The oval is inset by half the stroke width because a stroke is centered on its path;
            // a width of 5 gives an integer inset of 2.
            canvas.drawArc(
                (gradientBorderWidth / 2).toFloat(),
                (gradientBorderWidth / 2).toFloat(),
                bounds.width().toFloat() - gradientBorderWidth / 2,
                bounds.height().toFloat() - gradientBorderWidth / 2,
                0f,
                360f,
                false,
                paint
            )
        }
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
