/*
 * Sets each shop card's insets from where it sits in its GridLayoutManager row.
 */
package co.prirara.lulo.presentation.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.prirara.lulo.extension.dpToPx

class ShopDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Both casts throw unless the list uses a GridLayoutManager.
        val params = view.layoutParams as GridLayoutManager.LayoutParams
        val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        // Cards keep 16dp to the screen edges and 8dp between them, across and down.
        val first = params.spanIndex == 0
        // A card that reaches the last span counts as last; for example, with 2 spans, index 1
        // plus size 1 gives 2. A full-width card is both first and last.
        val last = params.spanIndex + params.spanSize == spanCount
        outRect.set(
            if (first) 16.dpToPx else 4.dpToPx,
            4.dpToPx,
            if (last) 16.dpToPx else 4.dpToPx,
            4.dpToPx
        )
    }
}
