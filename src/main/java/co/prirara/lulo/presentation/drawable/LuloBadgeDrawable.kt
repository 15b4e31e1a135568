/*
 * Draws a red pill-shaped badge with a white count, centered vertically in the bounds and placed
 * badgePadding from the left edge. Every setter invalidates the drawable, so the next draw
 * recomputes the whole layout from the current text. The paints read colors and the font through
 * App.instance(), so the application must exist before construction.
 */
package co.prirara.lulo.presentation.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import co.prirara.lulo.App
import co.prirara.lulo.R
import co.prirara.lulo.extension.getDpToPx
import co.prirara.lulo.extension.getSpToPx

class LuloBadgeDrawable : Drawable() {

    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(App.instance(), R.color.red)
        style = Paint.Style.FILL
    }

    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(App.instance(), R.color.white)
        style = Paint.Style.FILL
        typeface = ResourcesCompat.getFont(App.instance(), R.font.roboto_medium)
        textSize = getSpToPx(11).toFloat()
    }

    /**
     * Reused by each draw to measure the text.
     */
    private val textBounds = Rect()

    var count: Int = 0
        set(value) {
            field = value
            invalidateSelf()
        }

    var maxCount: Int = 999
        set(value) {
            field = value
            invalidateSelf()
        }

    var badgeHeight: Int = getDpToPx(16)
        set(value) {
            field = value
            invalidateSelf()
        }

    var badgePadding: Float = getDpToPx(6).toFloat()
        set(value) {
            field = value
            invalidateSelf()
        }

    var badgeTextPadding: Float = getDpToPx(6).toFloat()
        set(value) {
            field = value
            invalidateSelf()
        }

    override fun setAlpha(alpha: Int) {
        backgroundPaint.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        backgroundPaint.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
    }

    override fun draw(canvas: Canvas) {
        // A zero or negative count draws nothing.
        if (count > 0) {
            // Counts above maxCount are capped: count 1200 with maxCount 999 shows "999+".
            val text = if (count > maxCount) "$maxCount+" else count.toString()
            textPaint.getTextBounds(text, 0, text.length, textBounds)

            val left = bounds.left + badgePadding
            // Integer halves center the badge: a bounds height of 40 with badgeHeight 16 gives top
            // 12 and bottom 28.
            val top = (bounds.height() / 2 - badgeHeight / 2).toFloat()
            // The width follows the text: the measured text width plus badgeTextPadding on each
            // side.
            val right = bounds.left + badgePadding + textBounds.width() + (2 * badgeTextPadding)
            val bottom = (bounds.height() / 2 + badgeHeight / 2).toFloat()
            // A corner radius of half the height makes both ends fully round.
            val badgeRadius = (badgeHeight / 2).toFloat()

            canvas.drawRoundRect(
                left,
                top,
                right,
                bottom,
                badgeRadius,
                badgeRadius,
                backgroundPaint
            )

            // Subtracting textBounds.left cancels the glyph's left offset, so the text starts
            // exactly badgeTextPadding inside the pill, and its baseline sits half the text height
            // below the vertical center.
            canvas.drawText(
                text,
                left - textBounds.left + badgeTextPadding,
                (bounds.height() / 2 + textBounds.height() / 2).toFloat(),
                textPaint
            )
        }
    }

    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
