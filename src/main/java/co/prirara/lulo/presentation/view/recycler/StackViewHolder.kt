/*
 * Base holder for stack cards, recording the swipe direction that StackItemAnimator reads when the
 * card is removed.
 */
package co.prirara.lulo.presentation.view.recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class StackViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
  var swipeDirection: StackItemTouchHelper.Direction = StackItemTouchHelper.Direction.UNDEFINED
}
