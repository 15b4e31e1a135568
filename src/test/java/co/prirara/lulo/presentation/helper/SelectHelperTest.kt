/*
 * Puts three plain views and a SelectHelper that references them into a ConstraintLayout. By
 * clicking, it checks that only one view stays selected at a time, even when another view was
 * selected directly in code. It also checks that the listener receives each tapped id in order.
 */
package co.prirara.lulo.presentation.helper

import android.app.Application
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectHelperTest {

    @Test
    fun aTapSelectsOnlyTheTappedViewAndReportsItsId() {
        val context = RuntimeEnvironment.getApplication()
        val layout = ConstraintLayout(context)
        val options = List(3) { View(context).apply { id = View.generateViewId() } }
        options.forEach(layout::addView)
        val helper = SelectHelper(context).apply { referencedIds = options.map { it.id }.toIntArray() }
        layout.addView(helper)
        val reported = mutableListOf<Int>()
        helper.setSelectedChangeListener(object : SelectHelper.OnSelectedChangeListener {
            override fun onSelectedChange(id: Int) {
                reported += id
            }
        })
        // One measure and layout pass lets ConstraintLayout run its helpers' pre-layout step,
        // where a ConstraintHelper resolves referencedIds into views.
        val spec = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY)
        layout.measure(spec, spec)
        layout.layout(0, 0, 300, 300)
        // preselected in code, as the gender dialog does
        options[0].isSelected = true

        options[2].performClick()
        assertEquals(listOf(false, false, true), options.map { it.isSelected })
        options[1].performClick()
        assertEquals(listOf(false, true, false), options.map { it.isSelected })
        // Only taps are reported; the selection set in code adds no entry.
        assertEquals(listOf(options[2].id, options[1].id), reported)
    }
}
