/*
 * Covers the view with a vertical four-colour gradient. The shader is rebuilt on each size change
 * to span the new height, and onDraw only paints it across the canvas.
 */
package co.prirara.lulo.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class ShadowOverlayView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attributeSet, defStyleAttr) {
    private val paint = Paint()

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        // Stops are fractions of the height: in a 200 px tall view the four colours sit at y = 0,
        // 50, 140 and 200, and CLAMP repeats the end colours beyond that range.
        paint.shader = LinearGradient(
            0f,
            0f,
            0f,
            height.toFloat(),
            intArrayOf(
                Color.parseColor("#99000000"), //0% 60% Alpha
                Color.parseColor("#4D000000"), //25% 30% Alpha
                Color.parseColor("#57000000"), //70% 34% Alpha
                Color.parseColor("#B3000000"), // 100 percentage 70% Alpha
            ),
            floatArrayOf(
                0.0f, // 0% 0 of view
                0.25f, // 25% 0.25 of view
                0.7f, // 70% 0.7 of view
                1.0f, // 100% of view
            ),
            Shader.TileMode.CLAMP,
        )
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPaint(paint)
    }
}
