/*
 * Draws a gray separator under every attached child of a LinearLayoutManager list, spanning the
 * width minus 16f.dpToPx on each side, and draws none while the last item is visible.
 */
package co.prirara.lulo.presentation.decorator

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.prirara.lulo.extension.dpToPx

class PaymentDecorator : RecyclerView.ItemDecoration() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#979797")
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as LinearLayoutManager
        // Once the final item scrolls into view, every separator disappears, not only the last
        // one.
        if (layoutManager.findLastVisibleItemPosition() == state.itemCount - 1) {
            return
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            c.drawLine(
                16f.dpToPx,
                child.bottom.toFloat(),
                child.width - 16f.dpToPx,
                child.bottom - 1f.dpToPx,
                paint
            )
        }
    }
}
