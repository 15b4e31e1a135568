/*
 * Shows an integer as a rolling odometer: each digit position draws a column of 0 to 9 spaced one
 * view height apart, shifted so the wanted digit sits in the view. Setting count remembers the
 * previous value and restarts a one-second animator whose updates re-measure and redraw. onMeasure
 * and the offset helpers scale by animatedFraction to move from the old layout to the new, and
 * onMeasure also fills textBounds for vertical centering.
 */
package co.prirara.lulo.presentation.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import co.prirara.lulo.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class LuloCounterView
@JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
		View(context, attributeSet, defStyleAttr) {

	// The color and size set here are replaced by the textColor and textSize setters called in
	// init.
	private val countPaint =
		TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
			color = Color.RED
			textSize =
					TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_SP,
						32f,
						resources.displayMetrics
					)
		}
	var textColor = Color.WHITE
		set(value) {
			field = value
			countPaint.color = value
			requestLayout()
			invalidate()
		}
	var textSize =
		TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics)
		set(value) {
			field = value
			countPaint.textSize = value
			requestLayout()
			invalidate()
		}
	var font = ResourcesCompat.getFont(context, R.font.roboto_medium)!!
		set(value) {
			field = value
			countPaint.typeface = value
			requestLayout()
			invalidate()
		}

	// Groups digits by three with a space, so 1234567 becomes "1 234 567"; other symbols follow
	// the default locale.
	private val formatter =
		DecimalFormat().apply {
			groupingSize = 3
			val formatSymbols = DecimalFormatSymbols.getInstance()
			formatSymbols.groupingSeparator = ' '
			decimalFormatSymbols = formatSymbols
		}

	private val textBounds: Rect = Rect()

	private val numberList = (0..9).toList()
	private var oldCount = 0
	// Each assignment, including the one in init, restarts the animation from the previous value,
	// so a change mid-animation starts from the prior target.
	var count = 0
		set(value) {
			oldCount = field
			field = value
			animator.start()
		}

	private val formatted: String
		get() = formatter.format(count)

	private val oldFormatted: String
		get() {
			return formatter.format(oldCount)
		}

	private val animator =
		ValueAnimator.ofFloat(1f).apply {
			duration = 1000L
			addUpdateListener {
				requestLayout()
				invalidate()
			}
		}

	init {
		// Attributes are read by index: 0 count, 1 font, 2 text color, 3 text size.
		val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.LuloCounterView)
		count = attributes.getInteger(0, 0)
		textSize =
				attributes.getDimension(
					3,
					TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_SP,
						14f,
						context.resources.displayMetrics
					)
				)
		textColor = attributes.getColor(2, Color.WHITE)

		font =
				ResourcesCompat.getFont(
					context,
					attributes.getResourceId(1, R.font.roboto_medium)
				)!!
		attributes.recycle()
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		val desiredWidth = countPaint.measureText(formatted)
		val desiredHeight = countPaint.descent() - countPaint.ascent()
		countPaint.getTextBounds(formatted, 0, formatted.length, textBounds)
		// Width moves from the last measured width toward the new text width by the animated
		// fraction, so the view widens or narrows with the roll; height is the font's
		// ascent-to-descent span.
		setMeasuredDimension(
			(measuredWidth + (desiredWidth - measuredWidth) * animator.animatedFraction).toInt(),
			desiredHeight.toInt()
		)
	}

	override fun onDraw(canvas: Canvas) {
		var x = 0f
		// x advances by every character's width, separators included, but only digits get a column
		// drawn.
		formatted.forEachIndexed { index, c ->
			if (c.isDigit()) {
				numberList.forEach {
					canvas.drawText(
						it.toString(),
						0,
						it.toString().length,
						x,
						(measuredHeight +
								measuredHeight.toFloat() * (it + 1) -
								((measuredHeight - textBounds.height()) / 2) +
								calculateNumberOffset(index) +
								calculateAnimationOffset(index, c)),
						countPaint
					)
				}
			}
			x += countPaint.measureText(c.toString())
		}
	}

	// For new digit c over old digit o the shift is H times (o - c) times the fraction. Example: 7
	// to 9 with height H, calculateNumberOffset gives -8H, which puts 7 on the centered baseline
	// at fraction 0, and at fraction 1 the extra -2H brings 9 there. With no old digit at this
	// index, every number starts below the view and rises by H times (c + 1).
	private fun calculateAnimationOffset(index: Int, c: Char): Float {
		return if (c.isDigit()) {
			if (index < oldFormatted.length) {
				val oldNumber = oldFormatted[index]
				if (oldNumber.isDigit()) {
					(measuredHeight * (oldNumber.toString().toInt() - Character.getNumericValue(c))) *
							animator.animatedFraction
				} else {
					(-measuredHeight * (Character.getNumericValue(c) + 1)) * animator.animatedFraction
				}
			} else {
				(-measuredHeight * (Character.getNumericValue(c) + 1)) * animator.animatedFraction
			}
		} else {
			if (index < oldFormatted.length) {
				val oldNumber = oldFormatted[index]
				if (oldNumber.isDigit()) {
					(-(measuredHeight + measuredHeight * Character.getNumericValue(oldNumber))) *
							animator.animatedFraction
				} else 0f
			} else 0f
		}
	}

	// Shifts the column so the old digit at this index is in view at fraction 0; zero when the old
	// text has no digit there.
	private fun calculateNumberOffset(index: Int): Float {
		return if (index < oldFormatted.length) {
			val oldNumber = oldFormatted[index]
			if (oldNumber.isDigit()) {
				(-measuredHeight - measuredHeight.toFloat() * Character.getNumericValue(oldNumber))
			} else 0f
		} else 0f
	}
}
