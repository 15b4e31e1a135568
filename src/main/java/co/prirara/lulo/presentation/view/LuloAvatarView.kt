/*
 * Draws an image through ShapeableImageView and then paints a BorderGradientDrawable over it,
 * sized to the whole view. The border width and colours are read from XML in init and pushed to
 * the drawable through setters that also request a redraw; the width reuses the Material
 * strokeWidth attribute.
 */
package co.prirara.lulo.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import co.prirara.lulo.R
import co.prirara.lulo.presentation.drawable.BorderGradientDrawable

import com.google.android.material.imageview.ShapeableImageView

class LuloAvatarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.luloAvatarViewStyle
) : ShapeableImageView(context, attributeSet, defStyleAttr) {

    private val gradientBorderDrawable = BorderGradientDrawable()

    var gradientBorderWidth: Int = 0
        set(value) {
            field = value
            gradientBorderDrawable.gradientBorderWidth = value
            invalidate()
        }

    var gradientBorderStartColor: Int = 0
        set(value) {
            field = value
            gradientBorderDrawable.gradientBorderStartColor = value
            invalidate()
        }

    var gradientBorderEndColor: Int = 0
        set(value) {
            field = value
            gradientBorderDrawable.gradientBorderEndColor = value
            invalidate()
        }

    init {
        context.obtainStyledAttributes(
            attributeSet, com.google.android.material.R.styleable.ShapeableImageView
        ).apply {
            // The dimension is truncated to whole pixels, so 2.7 px becomes 2.
            gradientBorderWidth =
                getDimension(com.google.android.material.R.styleable.ShapeableImageView_strokeWidth, 0f).toInt()
        }.recycle()

        context.obtainStyledAttributes(attributeSet, R.styleable.LuloAvatarView).apply {
            // Missing colours default to 0, which is fully transparent.
            gradientBorderStartColor = getColor(R.styleable.LuloAvatarView_gradientBorderStartColor, 0)
            gradientBorderEndColor = getColor(R.styleable.LuloAvatarView_gradientBorderEndColor, 0)

        }.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // The border is drawn after super so it sits on top of the image.
        super.onDraw(canvas)
        // The canvas here is already translated to the view, so these bounds are in view
        // coordinates.
        gradientBorderDrawable.setBounds(0, 0, width, height)
        gradientBorderDrawable.draw(canvas)
    }
}
