/*
 * Insets RecyclerView items horizontally: inner edges get 4.dpToPx, and the outer edges of the
 * first and last items get none.
 */
package co.prirara.lulo.presentation.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.prirara.lulo.extension.dpToPx

class EditProfilePhotoDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        parent.findContainingViewHolder(view)?.let {
            val position = it.absoluteAdapterPosition
            // With a single item this branch wins, so it gets only a right inset; neighbours each
            // add one inset, doubling the gap between them.
            if (position == 0) {
                outRect.set(0, 0, 4.dpToPx, 0)
            } else if (position == parent.adapter!!.itemCount - 1) {
                outRect.set(4.dpToPx, 0, 0, 0)
            } else {
                outRect.set(4.dpToPx, 0, 4.dpToPx, 0)
            }
        }
    }
}
