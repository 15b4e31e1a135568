/*
 * Row with an icon and a label at each end, where all six parts can be set from XML or from their
 * properties. Each property setter stores the value and applies it to the matching bound view at
 * once. Because of this, the init block only has to read the attributes and assign them through
 * the setters. Start and end parts are independent, so either side can be left empty.
 */
package co.prirara.lulo.presentation.view.gender

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import co.prirara.lulo.R
import co.prirara.lulo.databinding.ViewOptionsGenderItemBinding

class OptionsGenderItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private val binding: ViewOptionsGenderItemBinding = ViewOptionsGenderItemBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    var endIcon: Drawable? = null
        set(value) {
            field = value
            binding.endIcon.setImageDrawable(value)
        }

    var endLabel: String? = null
        set(value) {
            field = value
            binding.endLabel.text = value
        }

    /**
     * Holds a style resource id. The setter applies it to the end label on every assignment,
     * including the 0 the init block passes when no appearance attribute is given.
     */
    @StyleRes
    var endLabelTextAppearance: Int = 0
        set(value) {
            field = value
            binding.endLabel.setTextAppearance(value)
        }

    var startIcon: Drawable? = null
        set(value) {
            field = value
            binding.startIcon.setImageDrawable(value)
        }

    var startLabel: String? = null
        set(value) {
            field = value
            binding.startLabel.text = value
        }

    @StyleRes
    var startLabelTextAppearance: Int = 0
        set(value) {
            field = value
            binding.startLabel.setTextAppearance(value)
        }

    init {
        // Styleable indices: 0 = end icon, 1 = end label, 2 = end label appearance,
        // 3 = start icon, 4 = start label, 5 = start label appearance
        context.obtainStyledAttributes(attributeSet, R.styleable.GenderOptionsSelectorView).apply {
            // Reads the GenderOptionsSelectorView styleable out of index order; each index still
            // feeds its own property. Missing drawables and strings come back null, and the
            // TypedArray is recycled once all six are read.
            startIcon = getDrawable(3)
            endIcon = getDrawable(0)
            startLabel = getString(4)
            endLabel = getString(1)
            startLabelTextAppearance = getResourceId(5, 0)
            endLabelTextAppearance = getResourceId(2, 0)
        }.recycle()
    }
}
