package co.prirara.lulo.presentation.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.prirara.lulo.extension.dpToPx

class ChatDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view being removed can report NO_POSITION (-1) and then gets the middle offsets. With
        // 3 items, top/bottom are 16/4, 4/4 and 4/16 dp.
        val position = parent.getChildAdapterPosition(view)
        // Messages sit 8dp apart and 16dp from the sides; the first and last get 16dp to the
        // list's ends.
        outRect.set(
            16.dpToPx,
            if (position == 0) 16.dpToPx else 4.dpToPx,
            16.dpToPx,
            if (position == state.itemCount - 1) 16.dpToPx else 4.dpToPx
        )
    }
}
