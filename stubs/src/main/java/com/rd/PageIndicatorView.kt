// Stand-in for com.rd's PageIndicatorView (the library is not served): a row of dots, one a page, the selected one
// filled in dark grey and the others in light grey, so that they show on a light page. Only the members the app
// calls, setCount() and setSelection(), and the library's getSelection().
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class PageIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val radius = 3 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var count = 0
    private var selection = 0

    fun setCount(count: Int) {
        this.count = count
        selection = selection.coerceIn(0, maxOf(count - 1, 0))
        requestLayout()
        invalidate()
    }

    fun setSelection(position: Int) {
        selection = position.coerceIn(0, maxOf(count - 1, 0))
        invalidate()
    }

    fun getSelection(): Int = selection

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // each dot takes four radii: its diameter and as much space after it
        val width = (count * 4 * radius).toInt() + paddingLeft + paddingRight
        val height = (2 * radius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // the dots are centred: count diameters and count - 1 gaps of one diameter
        val left = (width - (4 * count - 2) * radius) / 2
        for (i in 0 until count) {
            paint.color = if (i == selection) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(left + radius + i * 4 * radius, height / 2f, radius, paint)
        }
    }
}
