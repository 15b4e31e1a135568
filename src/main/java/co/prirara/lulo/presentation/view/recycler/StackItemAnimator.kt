/*
 * Animates only the removal of stack cards, sliding each one sideways and tilting it in the
 * direction it was swiped. At pre-layout, recordPreLayoutInformation saves the holder's swipe
 * direction. animateDisappearance then builds a paused ViewPropertyAnimator from that saved info
 * and queues it in removals. runPendingAnimations starts the queued animators, and an end action
 * or endAnimation(s) removes them. Appearance, change and persistence are reported as finished at
 * once, with nothing animated.
 */
package co.prirara.lulo.presentation.view.recycler

import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView.ItemAnimator
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo
import androidx.recyclerview.widget.RecyclerView.State
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class StackItemAnimator : ItemAnimator() {

  init {
    // Removal length in milliseconds; animateDisappearance reads it back through removeDuration.
    removeDuration = 350
  }

  /**
   * Queued or running removal animators keyed by holder; isRunning reports true while any entry
   * remains.
   */
  private val removals = mutableMapOf<ViewHolder, ViewPropertyAnimator>()

  override fun runPendingAnimations() {
    // Starts every stored animator, since animateDisappearance only configures them.
    removals.forEach { (_, value) ->
      value.start()
    }
  }

  override fun endAnimation(item: ViewHolder) {
    // Holders with no queued removal are left alone, so finished is not dispatched for them a
    // second time.
    if (removals.containsKey(item)) {
      removals[item]?.cancel()
      removals.remove(item)
      dispatchAnimationFinished(item)
    }
  }

  override fun endAnimations() {
    // Cancels each removal and reports it finished, then clears the map and signals that all
    // animations are done.
    removals.forEach { (key, value) ->
      value.cancel()
      dispatchAnimationFinished(key)
    }
    removals.clear()
    dispatchAnimationsFinished()
  }

  override fun isRunning(): Boolean = removals.isNotEmpty()

  override fun animateChange(
    oldHolder: ViewHolder,
    newHolder: ViewHolder,
    preLayoutInfo: ItemHolderInfo,
    postLayoutInfo: ItemHolderInfo
  ): Boolean {
    // Both holders are reported finished and false is returned, so no pending animation is
    // scheduled for a change.
    dispatchAnimationFinished(oldHolder)
    dispatchAnimationFinished(newHolder)
    return false
  }

  override fun animateDisappearance(
    viewHolder: ViewHolder,
    preLayoutInfo: ItemHolderInfo,
    postLayoutInfo: ItemHolderInfo?
  ): Boolean {
    return if (viewHolder is StackViewHolder) {
      // If this holder already has a queued removal, it is cancelled and dropped before a new one
      // replaces it.
      removals[viewHolder]?.let { anim ->
        anim.cancel()
        removals.remove(viewHolder)
      }

      val animation = viewHolder.itemView.animate()
        .setDuration(removeDuration)
        .withStartAction {
          dispatchAnimationStarted(viewHolder)
        }
        .withEndAction {
          // Drops this entry, and once it was the last one, tells the RecyclerView that all
          // animations are finished.
          removals.remove(viewHolder)
          dispatchAnimationFinished(viewHolder)
          if (removals.isEmpty()) dispatchAnimationsFinished()
        }

      // Travel distance is the item's height: LEFT moves it by minus the height and RIGHT by plus
      // the height, so a 400px tall card shifts by -400 or 400. Other directions do not move it.
      animation.translationX(
        when ((preLayoutInfo as StackItemHolderInfo).direction) {
          StackItemTouchHelper.Direction.LEFT -> -viewHolder.itemView.height.toFloat()
          StackItemTouchHelper.Direction.RIGHT -> viewHolder.itemView.height.toFloat()
          else -> 0f
        }
      ).rotation(
        when (preLayoutInfo.direction) {
          StackItemTouchHelper.Direction.LEFT -> StackItemTouchHelper.MAX_ROTATION_DEGREES
          StackItemTouchHelper.Direction.RIGHT -> -StackItemTouchHelper.MAX_ROTATION_DEGREES
          else -> 0f
        }
      )

      removals[viewHolder] = animation

      true
    } else {
      // Holders that are not stack cards vanish at once, with no animation.
      dispatchAnimationFinished(viewHolder)
      false
    }
  }

  override fun animateAppearance(
    viewHolder: ViewHolder,
    preLayoutInfo: ItemHolderInfo?,
    postLayoutInfo: ItemHolderInfo
  ): Boolean {
    dispatchAnimationFinished(viewHolder)
    return false
  }

  override fun animatePersistence(
    viewHolder: ViewHolder,
    preLayoutInfo: ItemHolderInfo,
    postLayoutInfo: ItemHolderInfo
  ): Boolean {
    dispatchAnimationFinished(viewHolder)
    return false
  }

  override fun recordPreLayoutInformation(
    state: State,
    viewHolder: ViewHolder,
    changeFlags: Int,
    payloads: MutableList<Any>
  ): ItemHolderInfo {
    // The direction is read here, before layout, so the disappearance step still knows which way
    // the card left.
    return if (viewHolder is StackViewHolder) {
      StackItemHolderInfo(viewHolder.swipeDirection)
    } else {
      super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads)
    }
  }

  /**
   * Carries only the swipe direction; animateDisappearance casts preLayoutInfo to this type.
   */
  private class StackItemHolderInfo(
    val direction: StackItemTouchHelper.Direction = StackItemTouchHelper.Direction.UNDEFINED
  ) : ItemHolderInfo()

}
