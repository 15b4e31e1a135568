package co.prirara.lulo.presentation.helper

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Single choice over the views it references (`app:constraint_referenced_ids`): a tap selects that
 * view, clears the selection of the others and reports the tapped view's id.
 */
class SelectHelper @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintHelper(context, attributeSet, defStyleAttr) {

    /**
     * Null until a listener is set; taps still move the selection without one.
     */
    private var selectedChangeListener: OnSelectedChangeListener? = null

    fun setSelectedChangeListener(listener: OnSelectedChangeListener?) {
        selectedChangeListener = listener
    }

    /**
     * Runs before each layout of a changed hierarchy, once the referenced ids are resolved, so
     * views added later are picked up too.
     */
    override fun updatePreLayout(container: ConstraintLayout) {
        super.updatePreLayout(container)
        // Entries may be null and are skipped, so one unresolved id doesn't stop the other views
        // from getting a click listener.
        getViews(container).filterNotNull().forEach { view ->
            view.setOnClickListener { select(container, it) }
        }
    }

    private fun select(container: ConstraintLayout, selected: View) {
        // Compared by identity: exactly the tapped view ends up selected, and any other one is
        // cleared, even one marked selected in XML.
        getViews(container).filterNotNull().forEach { it.isSelected = it === selected }
        // Reported on every tap, also when the view was already selected, so a caller can apply
        // the choice again after the user changed something else.
        selectedChangeListener?.onSelectedChange(selected.id)
    }

    interface OnSelectedChangeListener {
        fun onSelectedChange(id: Int)
    }
}
