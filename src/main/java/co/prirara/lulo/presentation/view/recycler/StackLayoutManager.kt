/*
 * Lays out at most MAX_LAYOUT_ITEMS adapter items stacked on top of one another. Every child fills
 * the whole padded area, and position 0 is added last so it sits on top.
 */
package co.prirara.lulo.presentation.view.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class StackLayoutManager : RecyclerView.LayoutManager() {

  override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
    // All current views go to scrap first so each pass lays out from scratch.
    detachAndScrapAttachedViews(recycler);
    // With 5 items the loop visits positions 1 then 0, and with 0 items it does nothing.
    for (i in (if (state.itemCount > MAX_LAYOUT_ITEMS) MAX_LAYOUT_ITEMS else state.itemCount) - 1 downTo 0) {
      recycler.getViewForPosition(i).also { child ->
        measureChildWithMargins(child, 0, 0)
        layoutDecoratedWithMargins(
          child,
          paddingLeft,
          paddingTop,
          width - paddingRight,
          height - paddingBottom
        )
        addView(child)
      }
    }
  }

  override fun generateDefaultLayoutParams() =
    RecyclerView.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )

  companion object {
    const val MAX_LAYOUT_ITEMS = 2
  }

}
