/*
 * Turns horizontal drags, flings and button calls on the item at adapter position 0 of a
 * RecyclerView into left or right swipe decisions, and draws a tinted gradient overlay over every
 * child. attach must run first: it stores the RecyclerView and coroutine scope, builds the
 * GestureDetector, and registers this object both as an item decoration and as a touch listener.
 * Touch events go from itemTouchListener to GestureListener, which moves and rotates the top item
 * while scrolling and decides on fling whether to swipe. The suspending onPreSwiped gate runs in
 * the given scope: true leads to onSwiped, false to returnViewHolder animating the item back.
 * swipeDirection is shared state, written by the gesture and swipe paths and read by onDrawOver to
 * pick overlay colours.
 */
package co.prirara.lulo.presentation.view.recycler

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * onPreSwiped runs inside the attached scope and decides whether a swipe goes ahead;
 * onSwipeDirectionChanged is also told when the direction resets to UNDEFINED after the return
 * animation.
 */
class StackItemTouchHelper(
    private val onPreSwiped: suspend (direction: Direction) -> Boolean,
    private val onSwiped: (direction: Direction) -> Unit,
    private val onSwipeDirectionChanged: (newDirection: Direction) -> Unit,
) : RecyclerView.ItemDecoration() {

    /**
     * UNDEFINED means no direction has been chosen yet; onDrawOver then uses fully transparent
     * colours.
     */
    enum class Direction {
        UNDEFINED,
        LEFT,
        RIGHT
    }

    /**
     * These are set only by attach, so touching any of them before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var gestureDetector: GestureDetector
    private lateinit var coroutineScope: CoroutineScope

    /**
     * Set in onDown to the position-0 holder, or null if that holder is not a StackViewHolder;
     * returnViewHolder does nothing while it is null and clears it when its animation ends.
     */
    private var selectedViewHolder: StackViewHolder? = null
    private var swipeDirection = Direction.UNDEFINED
    /**
     * In pixels per second, read in attach; onFling divides by it to scale velocity against the
     * platform maximum.
     */
    private var maxFlingVelocity = 0

    /**
     * One drawable is reused for every child in onDrawOver, with bounds, colours and alpha set
     * again before each draw.
     */
    private val overlayDrawable: GradientDrawable = GradientDrawable()
        .apply {
            orientation = GradientDrawable.Orientation.BL_TR
        }

    fun attach(recyclerView: RecyclerView, coroutineScope: CoroutineScope) {
        this.recyclerView = recyclerView
        this.coroutineScope = coroutineScope

        gestureDetector = GestureDetector(
            recyclerView.context,
            GestureListener()
        ).apply {
            // Keeps a finger held still before dragging from entering long-press mode, in which
            // the detector stops reporting scrolls.
            setIsLongpressEnabled(false)
        }

        maxFlingVelocity = ViewConfiguration.get(recyclerView.context).scaledMaximumFlingVelocity

        this.recyclerView.addItemDecoration(this)
        this.recyclerView.addOnItemTouchListener(itemTouchListener)
    }

    /**
     * Swipes the position-0 item without a touch; nothing happens if that position has no bound
     * holder. The direction is set before the suspending gate, so the overlay colour already shows
     * while onPreSwiped runs.
     */
    fun swipeToRight() {
        recyclerView.findViewHolderForAdapterPosition(0)?.let { viewHolder ->
            if (viewHolder is StackViewHolder) {
                swipeDirection = Direction.RIGHT
                viewHolder.swipeDirection = swipeDirection
                coroutineScope.launch {
                    if (onPreSwiped.invoke(Direction.RIGHT)) {
                        onSwipeDirectionChanged(Direction.RIGHT)
                        onSwiped(Direction.RIGHT)
                    } else {
                        returnViewHolder()
                    }
                }
            } else {
                throw IllegalStateException("$viewHolder must be subclass of StackViewHolder!")
            }
        }
    }

    /**
     * Same flow as swipeToRight, with LEFT in place of RIGHT.
     */
    fun swipeToLeft() {
        recyclerView.findViewHolderForAdapterPosition(0)?.let { viewHolder ->
            if (viewHolder is StackViewHolder) {
                swipeDirection = Direction.LEFT
                viewHolder.swipeDirection = swipeDirection
                coroutineScope.launch {
                    if (onPreSwiped.invoke(Direction.LEFT)) {
                        onSwipeDirectionChanged(Direction.LEFT)
                        onSwiped(Direction.LEFT)
                    } else {
                        returnViewHolder()
                    }
                }
            } else {
                throw IllegalStateException("$viewHolder must be subclass of StackViewHolder!")
            }
        }
    }

    /**
     * For each child, the canvas is rotated about the dragged edge at y 0 and then shifted by the
     * child's translation, so the overlay follows the moved item. The colours come from the shared
     * swipeDirection, not from each view.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        recyclerView.children.forEach { view ->
            overlayDrawable.setBounds(view.left, view.top, view.right, view.bottom)
            when (swipeDirection) {
                Direction.LEFT -> {
                    overlayDrawable.colors = intArrayOf(Color.parseColor("#FF685D"), Color.parseColor("#FE3675"))
                    c.rotate(view.rotation, view.left + view.translationX, 0F)
                }
                Direction.RIGHT -> {
                    overlayDrawable.colors = intArrayOf(Color.parseColor("#37EE5F"), Color.parseColor("#1FCCB7"))
                    c.rotate(view.rotation, view.right + view.translationX, 0F)
                }
                Direction.UNDEFINED -> {
                    overlayDrawable.colors = intArrayOf(Color.parseColor("#00000000"), Color.parseColor("#00000000"))
                }
            }
            c.translate(view.translationX, view.translationY)
            // With a width of 1000 and translationX of 250, ratio = 250 / 500 = 0.5.
            val ratio = view.translationX / (view.width * SWIPE_THRESHOLD)
            // The cap is 0.6 × 255 = 153. For ratio 0.5 this gives 0.5 × 255 × 0.6 = 76.5, so the
            // alpha is 76; any drag of half the width or more reaches 153.
            overlayDrawable.alpha = min(MAX_OVERLAY_ALPHA * 255.toInt(), abs(ratio) * 255 * MAX_OVERLAY_ALPHA).toInt()
            overlayDrawable.draw(c)

        }
    }

    /**
     * A translationX of exactly 0 counts as LEFT. The callback fires only on a change, not on
     * every scroll event.
     */
    private fun defineSwipeDirection(viewHolder: RecyclerView.ViewHolder) {
        val newDirection = if (viewHolder.itemView.translationX > 0) Direction.RIGHT else Direction.LEFT
        if (swipeDirection != newDirection) {
            swipeDirection = newDirection
            onSwipeDirectionChanged(newDirection)
        }
    }

    /**
     * Animates translation and rotation back to 0 over 200 ms and invalidates on each frame, so
     * the overlay fades along with the item. The end action then clears the selection, resets the
     * direction and notifies the listener.
     */
    internal fun returnViewHolder() {
        selectedViewHolder
            ?.itemView
            ?.animate()
            ?.translationX(0F)
            ?.rotation(0F)
            ?.setDuration(RETURN_ANIMATION_DURATION)
            ?.setUpdateListener {
                recyclerView.invalidate()
            }
            ?.withEndAction {
                selectedViewHolder = null
                swipeDirection = Direction.UNDEFINED
                recyclerView.invalidate()
                onSwipeDirectionChanged(swipeDirection)
            }?.start()
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Returning false means the intercept does not claim ACTION_DOWN, so taps still reach the
         * children; the first onScroll returning true is what claims the gesture.
         */
        override fun onDown(e: MotionEvent?): Boolean {
            recyclerView.findViewHolderForAdapterPosition(0)?.let { viewHolder ->
                selectedViewHolder = viewHolder as? StackViewHolder
            }
            return false
        }

        /**
         * distanceX is the previous x minus the current x, so subtracting it moves the item with
         * the finger. distanceY is ignored.
         */
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
            recyclerView.findViewHolderForAdapterPosition(0)?.let { viewHolder ->
                if (viewHolder is StackViewHolder) {
                    viewHolder.itemView.translationX += -distanceX
                    viewHolder.itemView.rotation = getRotationInDegrees(viewHolder)
                    defineSwipeDirection(viewHolder)
                }
            }
            // Redraws on the next frame so onDrawOver picks up the new translation.
            recyclerView.postInvalidateOnAnimation()
            return true
        }

        /**
         * A swipe is accepted when the finger travelled more than half the width, or when the
         * speed of velocityX, in either direction, exceeds 30% of the platform maximum fling
         * velocity. Otherwise the card returns.
         */
        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // With a width of 1000 and 400 px travelled, 0.4 is under 0.5. But a velocityX of 3000
            // against a maximum of 8000 gives 0.375 > 0.3, so the swipe is accepted.
            val scrolledDistanceX = abs(e1.x - e2.x)
            val normalizedVelocity = abs(velocityX) / maxFlingVelocity

            selectedViewHolder?.let { viewHolder ->
                if (scrolledDistanceX / viewHolder.itemView.width > SWIPE_THRESHOLD || normalizedVelocity > VELOCITY_THRESHOLD) {
                    // A start x larger than the end x means the finger moved left.
                    if ((e1.x - e2.x) > 0) {
                        viewHolder.swipeDirection = Direction.LEFT
                        coroutineScope.launch {
                            if (onPreSwiped.invoke(Direction.LEFT)) {
                                onSwiped.invoke(Direction.LEFT)
                            } else {
                                returnViewHolder()
                            }
                        }
                    } else {
                        viewHolder.swipeDirection = Direction.RIGHT
                        coroutineScope.launch {
                            if (onPreSwiped.invoke(Direction.RIGHT)) {
                                onSwiped.invoke(Direction.RIGHT)
                            } else {
                                returnViewHolder()
                            }
                        }
                    }
                } else {
                    returnViewHolder()
                }
            }
            return true
        }
    }

    private val itemTouchListener: RecyclerView.OnItemTouchListener = object : RecyclerView.SimpleOnItemTouchListener() {

        // The detector's return value decides interception, so the RecyclerView takes over the
        // event stream once a scroll or fling is reported.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            return gestureDetector.onTouchEvent(e)
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            // RecyclerView will call this method only if intercept returned true,
            // which happens when the gesture detector consumes the event.
            gestureDetector.onTouchEvent(e)
            // After the detector has seen the release or cancel, returnViewHolder animates the
            // selected item back.
            when (e.actionMasked) {
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL,
                -> {
                    returnViewHolder()
                }
            }
        }
    }

    companion object {

        const val MAX_ROTATION_DEGREES = 15F
        const val MAX_OVERLAY_ALPHA = 0.6F
        const val RETURN_ANIMATION_DURATION = 200L
        /**
         * A fraction of the item width: it is the distance needed to accept a drag and the
         * distance at which rotation and overlay alpha reach their maximums.
         */
        const val SWIPE_THRESHOLD = 0.5F
        /**
         * A fraction of maxFlingVelocity.
         */
        const val VELOCITY_THRESHOLD = 0.3F

        /**
         * Rotation grows with the drag and is clamped to 15 degrees, tilting opposite to the drag
         * sign, with the pivot set at the item's top corner on the dragged side. For a width of
         * 1000, translationX −250 gives dxRatio −0.5 and 7.5 degrees. A translationX of 800 gives
         * −24, which is clamped to −15.
         */
        fun getRotationInDegrees(viewHolder: RecyclerView.ViewHolder): Float {
            val dxRatio = viewHolder.itemView.translationX / (viewHolder.itemView.width * SWIPE_THRESHOLD)
            return if (viewHolder.itemView.translationX < 0) {
                viewHolder.itemView.pivotX = viewHolder.itemView.left.toFloat()
                viewHolder.itemView.pivotY = viewHolder.itemView.top.toFloat()
                min(MAX_ROTATION_DEGREES, -dxRatio * MAX_ROTATION_DEGREES)
            } else {
                viewHolder.itemView.pivotX = viewHolder.itemView.right.toFloat()
                viewHolder.itemView.pivotY = viewHolder.itemView.top.toFloat()
                max(-MAX_ROTATION_DEGREES, dxRatio * -MAX_ROTATION_DEGREES)
            }
        }
    }
}
