/*
 * Draws a round counter: a background ring, a gradient progress arc over it, a gradient-filled
 * circle inside, a coin drawable near the bottom and the count text near the top. XML attributes
 * are read in init through the public setters, and each setter updates its Paint or field and
 * calls invalidate. A ValueAnimator, started only when the view is attached with the timer
 * enabled, drives two things through its fraction and play time: the arc's shrinking sweep, and
 * once-per-second onTick calls followed by onFinished to the CountDownListener. The border
 * gradient needs the measured size, so it is rebuilt on the first size change.
 */
package co.prirara.lulo.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import co.prirara.lulo.R
import co.prirara.lulo.extension.dpToPx
import co.prirara.lulo.extension.spToPx

import kotlin.math.min

class CoinCountView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {
    /**
     * Fixed 3 dp stroke for the full ring behind the progress arc; its colour comes from
     * borderBackgroundColor.
     */
    private val borderBgPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 3f.dpToPx
        }
    /**
     * Stroke width comes from borderWidth, and its gradient shader comes from the border colour
     * setters and onSizeChanged.
     */
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    /**
     * The shader is built once here from the measured size at construction and is not rebuilt
     * afterwards.
     */
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        shader = LinearGradient(
            0f, measuredHeight.toFloat(), measuredWidth.toFloat(), 0f,
            intArrayOf(Color.parseColor("#4D4D4D"), ContextCompat.getColor(context, R.color.black)),
            null,
            Shader.TileMode.CLAMP
        )
    }
    private val countPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)!!
    }
    private val countTextBounds = Rect()

    var count = 0
        set(value) {
            field = value
            val countTextWidth = countPaint.measureText(value.toString())
            // ascent() is negative and descent() positive, so this value is negative and min picks
            // it over the text width.
            val countTextHeight = countPaint.ascent() - countPaint.descent()
            val sizeOfShaderBox = min(countTextWidth, countTextHeight)
            // The gradient runs from the view centre, shifted by half of sizeOfShaderBox, to the
            // origin, using the measured size at the moment of setting. When count is set from
            // init that size is 0, and the shader is rebuilt only on the next count change.
            countPaint.shader = LinearGradient(
                (measuredWidth / 2).toFloat() + sizeOfShaderBox / 2,
                (measuredHeight / 2).toFloat() + sizeOfShaderBox / 2,
                0f, 0f,
                intArrayOf(
                    ContextCompat.getColor(context, R.color.gradient_green_start),
                    ContextCompat.getColor(context, R.color.gradient_green_end)
                ),
                null,
                Shader.TileMode.CLAMP
            )
            invalidate()
        }

    /**
     * Read only by onAttachedToWindow; changing it later redraws but neither starts nor stops the
     * animator.
     */
    var isTimerEnabled = false
        set(value) {
            field = value
            invalidate()
        }

    var countDownListener: CountDownListener? = null

    /**
     * In milliseconds
     */
    var countDownTimeInMilliseconds = DEFAULT_COUNT_DOWN_MILLISECONDS
        set(value) {
            field = value
            // Keeps the animator's duration equal to the countdown, so the arc and the ticks
            // finish together; init always sets this, replacing the animator's default duration.
            animator.setDuration(value.toLong())
            invalidate()
        }

    /**
     * Besides the stroke width, borderWidth insets the arcs, the inner circle, the icon and the
     * text.
     */
    var borderWidth = 0f
        set(value) {
            field = value
            borderPaint.strokeWidth = value
            invalidate()
        }

    var borderBackgroundColor: Int = Color.WHITE
        set(value) {
            field = value
            borderBgPaint.color = value
            invalidate()
        }

    var borderStartColor: Int = Color.WHITE
        set(value) {
            field = value
            // Built from the measured size at the time of setting; before layout that size is 0,
            // so onSizeChanged rebuilds the shader once the view is sized.
            borderPaint.shader = LinearGradient(
                0f, measuredHeight.toFloat(), measuredWidth.toFloat(), 0f,
                intArrayOf(value, borderEndColor),
                null,
                Shader.TileMode.CLAMP
            )
            invalidate()
        }

    var borderEndColor: Int = Color.WHITE
        set(value) {
            field = value
            borderPaint.shader = LinearGradient(
                0f, measuredHeight.toFloat(), measuredWidth.toFloat(), 0f,
                intArrayOf(borderStartColor, value),
                null,
                Shader.TileMode.CLAMP
            )
            invalidate()
        }

    var textSize: Float = DEFAULT_TEXT_SIZE
        set(value) {
            field = value
            countPaint.textSize = value
            invalidate()
        }

    var font: Typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)!!
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Extra inset inside the border; it is subtracted from the circle radius and added to the text
     * and icon offsets.
     */
    var contentPadding: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var iconCoins: Drawable? = null
        set(value) {
            field = value
            invalidate()
        }

    var iconCoinsWidth: Float = DEFAULT_ICON_WIDTH
        set(value) {
            field = value
            invalidate()
        }

    var iconCoinsHeight: Float = DEFAULT_ICON_HEIGHT
        set(value) {
            field = value
            invalidate()
        }

    var iconCoinsMarginBottom: Float = DEFAULT_ICON_MARGIN_BOTTOM
        set(value) {
            field = value
            invalidate()
        }

    var coinTextMarginTop: Float = DEFAULT_TEXT_MARGIN_TOP
        set(value) {
            field = value
            invalidate()
        }

    /**
     * ofFloat(1f) is used only for its fraction and play time; the animated value itself is not
     * read.
     */
    private val animator = ValueAnimator.ofFloat(1f).apply {
        // Remaining time the next tick will report, stepping down by 1000; captured here from the
        // default duration and reset on each start.
        var timeRemain = countDownTimeInMilliseconds
        // Reports a tick each time another second of the countdown has elapsed
        addUpdateListener {
            // A tick fires once the play time passes the seconds already reported. With 10000 ms,
            // the first frame past 0 ms reports 10000 and drops timeRemain to 9000, and the frame
            // past 1000 ms reports 9000. This continues down to 1000 after 9000 ms, leaving 0 for
            // the end callback. At most one tick is reported per frame.
            if (countDownTimeInMilliseconds - timeRemain < currentPlayTime) {
                countDownListener?.onTick(timeRemain)
                timeRemain -= 1000
            }
            // Redraws every frame so drawBorder picks up the new animated fraction.
            invalidate()
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(p0: Animator) = Unit

            override fun onAnimationEnd(p0: Animator) = Unit

            override fun onAnimationRepeat(p0: Animator) = Unit

            override fun onAnimationStart(p0: Animator) {
                // Resets the counter so a restart counts from the current duration, then reports
                // the full time before any frame.
                timeRemain = countDownTimeInMilliseconds
                countDownListener?.onTick(countDownTimeInMilliseconds)
            }
        })
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(p0: Animator) {
                // Also runs after a cancel, since ValueAnimator calls onAnimationEnd then too; in
                // that case it reports whatever timeRemain was left.
                countDownListener?.onTick(timeRemain)
                countDownListener?.onFinished()
            }
        })
    }


    /**
     * The animator is started only here, so a view attached with the timer disabled never counts
     * down; reattaching with the timer enabled starts it again from the full time.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isTimerEnabled) {
            animator.start()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Runs only for the first size, when the old size is 0x0; later resizes keep the border
        // gradient built for the first measured size.
        if (oldw == 0 && oldh == 0) {
            borderPaint.shader = LinearGradient(
                0f, measuredHeight.toFloat(), measuredWidth.toFloat(), 0f,
                intArrayOf(borderStartColor, borderEndColor),
                null,
                Shader.TileMode.CLAMP
            )
        }
    }

    /**
     * The call order sets the layering: ring, progress arc, inner circle, icon, then text on top.
     */
    override fun onDraw(canvas: Canvas) {
        drawBorderBg(canvas)
        drawBorder(canvas)
        drawBackground(canvas)
        drawCoinsDrawable(canvas)
        drawCount(canvas)
    }

    private fun drawCount(canvas: Canvas) {
        val countTextWidth = countPaint.measureText(count.toString())
        countPaint.getTextBounds(count.toString(), 0, count.toString().length, countTextBounds)
        // The baseline is placed from the top edge. For bounds of height 20 with bottom 4, and
        // descent minus ascent of 26, it sits at 10 - 4 + 13 = 19 px, plus the text margin, border
        // width and padding.
        canvas.drawText(
            count.toString(),
            (measuredWidth / 2).toFloat() - countTextWidth / 2,
            countTextBounds.height() / 2 - countTextBounds.bottom +
                    (countPaint.descent() - countPaint.ascent()) / 2 +
                    coinTextMarginTop +
                    borderWidth +
                    contentPadding,
            countPaint
        )
    }

    private fun drawCoinsDrawable(canvas: Canvas) {
        iconCoins?.let { drawable ->
            val x = (measuredWidth / 2).toFloat()
            val left = x - iconCoinsWidth / 2
            val right = x + iconCoinsWidth / 2
            // The icon is centred horizontally, and its bottom sits above the view's bottom by
            // margin, border and padding. A 200 px tall view with 30, 6 and 4 gives bottom 160,
            // and a 36 px tall icon gets top 124.
            val bottom =
                measuredHeight - iconCoinsMarginBottom - borderWidth - contentPadding
            drawable.setBounds(
                left.toInt(),
                (bottom - iconCoinsHeight).toInt(),
                right.toInt(),
                bottom.toInt()
            )
            drawable.draw(canvas)
        }
    }

    private fun drawBackground(canvas: Canvas) {
        // The radius is half the width minus border and padding; a 100 px wide view with border 6
        // and padding 4 gives 40. The height affects only the centre.
        canvas.drawCircle(
            measuredWidth / 2f,
            measuredHeight / 2f,
            measuredWidth / 2f - borderWidth - contentPadding,
            bgPaint
        )
    }

    // The arc shrinks from a full circle as the countdown progresses
    private fun drawBorder(canvas: Canvas) {
        // Angles run clockwise from 3 o'clock and the sweep is negative, so the arc always ends at
        // the top. At fraction 0 it is a full circle. At 0.25 it starts at 180° and sweeps back
        // 270°, leaving the upper-left quarter empty. At fraction 1 the sweep is 0.
        canvas.drawArc(
            borderWidth / 2,
            borderWidth / 2,
            measuredWidth - borderWidth / 2,
            measuredHeight - borderWidth / 2,
            270f - 360f * animator.animatedFraction,
            -360f + 360f * animator.animatedFraction,
            false,
            borderPaint
        )
    }

    private fun drawBorderBg(canvas: Canvas) {
        // The arc is inset by half the border width so a stroke centred on the path fits inside
        // the view; this full ring uses the fixed 3 dp stroke of borderBgPaint.
        canvas.drawArc(
            borderWidth / 2f, borderWidth / 2f,
            measuredWidth - borderWidth / 2, measuredHeight - borderWidth / 2,
            270f, 360f,
            false,
            borderBgPaint
        )
    }

    init {
        context.obtainStyledAttributes(
            attributeSet, R.styleable.CoinCountView
        ).apply {
            // Each assignment goes through its setter, so paints, shaders and the animator
            // duration are set up as the attributes are read.
            count = getInteger(R.styleable.CoinCountView_cc_count, 0)
            isTimerEnabled = getBoolean(R.styleable.CoinCountView_cc_enable_timer, false)
            countDownTimeInMilliseconds = getInteger(
                R.styleable.CoinCountView_cc_timer_time_in_milliseconds,
                DEFAULT_COUNT_DOWN_MILLISECONDS
            )

            borderWidth = getDimension(R.styleable.CoinCountView_cc_border_width, 0f)
            borderBackgroundColor = getColor(R.styleable.CoinCountView_cc_border_bg_color, Color.WHITE)
            borderStartColor = getColor(R.styleable.CoinCountView_cc_border_start_color, Color.WHITE)
            // Set after borderStartColor, so this call builds the shader with both XML colours.
            borderEndColor = getColor(R.styleable.CoinCountView_cc_border_end_color, Color.WHITE)

            textSize = getDimension(R.styleable.CoinCountView_cc_text_size, DEFAULT_TEXT_SIZE)
            // The font is read as a resource reference, with medium Roboto as the fallback.
            font = ResourcesCompat.getFont(
                context,
                getResourceId(R.styleable.CoinCountView_cc_text_font, R.font.roboto_medium)
            )!!

            contentPadding =
                getDimension(R.styleable.CoinCountView_cc_content_padding, 0f.dpToPx)

            // Falls back to the bundled coins drawable when the attribute is absent.
            iconCoins = getDrawable(R.styleable.CoinCountView_cc_coins_icon)
                ?: ContextCompat.getDrawable(context, R.drawable.ic_coins)
            iconCoinsWidth = getDimension(
                R.styleable.CoinCountView_cc_coins_icon_width,
                DEFAULT_ICON_WIDTH
            )
            iconCoinsHeight = getDimension(
                R.styleable.CoinCountView_cc_coins_icon_height,
                DEFAULT_ICON_HEIGHT
            )
            iconCoinsMarginBottom = getDimension(
                R.styleable.CoinCountView_cc_coins_icon_margin_bottom,
                DEFAULT_ICON_MARGIN_BOTTOM
            )

            coinTextMarginTop = getDimension(
                R.styleable.CoinCountView_cc_coins_text_margin_top,
                DEFAULT_TEXT_MARGIN_TOP
            )
        }.recycle()
    }

    /**
     * onTick receives the remaining milliseconds, stepping down by 1000 from the full duration;
     * onFinished follows once the animation ends.
     */
    interface CountDownListener {
        fun onTick(millisRemain: Int)

        fun onFinished()
    }

    companion object {
        /**
         * Converted through dpToPx and spToPx once, when the companion object is initialised.
         */
        val DEFAULT_ICON_WIDTH = 62f.dpToPx
        val DEFAULT_ICON_HEIGHT = 36f.dpToPx
        val DEFAULT_ICON_MARGIN_BOTTOM = 30f.dpToPx
        val DEFAULT_TEXT_SIZE = 14f.spToPx
        val DEFAULT_TEXT_MARGIN_TOP = 21f.spToPx

        /**
         * 10000 ms, a ten-second countdown.
         */
        const val DEFAULT_COUNT_DOWN_MILLISECONDS = (1000 * 10)
    }
}
