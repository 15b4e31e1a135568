/*
 * Draws a red pill-shaped badge holding a white count, and draws nothing when the count is zero or
 * below. onMeasure sizes the view from the shown text and fills textBounds, which onDraw then
 * reuses to place the text, so drawing relies on a prior measure.
 */
package co.prirara.lulo.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import co.prirara.lulo.App
import co.prirara.lulo.R
import co.prirara.lulo.extension.dpToPx
import co.prirara.lulo.extension.spToPx

class LuloBadgeView
@JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
		View(context, attributeSet, defStyleAttr) {

	// Height in pixels, used as the measured height and, halved, as the corner radius, which gives
	// the badge fully rounded ends.
	var badgeHeight = 16.dpToPx
		set(value) {
			field = value
			requestLayout()
			invalidate()
		}

	private val backgroundPaint =
		Paint(Paint.ANTI_ALIAS_FLAG).apply {
			color = ContextCompat.getColor(App.instance(), R.color.red)
			style = Paint.Style.FILL
		}

	var textPadding = 6.dpToPx.toFloat()
		set(value) {
			field = value
			requestLayout()
			invalidate()
		}

	var maxCount = 999
		set(value) {
			field = value
			requestLayout()
			invalidate()
		}

	private val textPaint =
		Paint(Paint.ANTI_ALIAS_FLAG).apply {
			color = ContextCompat.getColor(App.instance(), R.color.white)
			style = Paint.Style.FILL
			typeface = ResourcesCompat.getFont(App.instance(), R.font.roboto_medium)
			textSize = 11.spToPx.toFloat()
		}

	private val textBounds = Rect()

	var count = 0
		set(value) {
			field = value
			requestLayout()
			invalidate()
		}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		// Size comes only from the text and badgeHeight, not from the incoming specs: width is the
		// text's ink width plus padding on both sides.
		textPaint.getTextBounds(countForDraw, 0, countForDraw.length, textBounds)
		setMeasuredDimension((textBounds.width() + textPadding * 2).toInt(), badgeHeight)
	}

	private val countForDraw: String
		get() {
			// Example: count 1200 with maxCount 999 shows "999+", while count 42 shows "42".
			return if (count > maxCount) "$maxCount+" else "$count"
		}

	override fun onDraw(canvas: Canvas) {
		// A count of zero or less still keeps its measured size but leaves the area blank.
		if (count > 0) {
			canvas.drawRoundRect(
				0f,
				0f,
				measuredWidth.toFloat(),
				measuredHeight.toFloat(),
				(badgeHeight / 2).toFloat(),
				(badgeHeight / 2).toFloat(),
				backgroundPaint
			)
			// Subtracting textBounds.left puts the glyphs' left edge exactly at textPadding;
			// adding half the text height to the middle lowers the baseline to center the ink.
			canvas.drawText(
				countForDraw,
				-textBounds.left + textPadding,
				(measuredHeight / 2 + textBounds.height() / 2).toFloat(),
				textPaint
			)
		}
	}
}
