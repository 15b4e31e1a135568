package co.prirara.lulo.presentation.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.prirara.lulo.extension.dpToPx

class GiftsBottomNavDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Without a GridLayoutManager, spanCount is 1, so each item forms its own column.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // A horizontal grid: each span is a row, and items run in columns of spanCount. The first
        // and last columns keep 16dp to the ends, the others sit 8dp apart.
        val column = position / spanCount
        // For example, 7 items in 2 rows: item 6 sits alone in column 3, the last column.
        val lastColumn = (state.itemCount - 1) / spanCount
        outRect.set(
            if (column == 0) 16.dpToPx else 4.dpToPx,
            4.dpToPx,
            if (column == lastColumn) 16.dpToPx else 4.dpToPx,
            4.dpToPx
        )
    }
}
