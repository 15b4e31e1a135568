/*
 * Selectable gender card for a dialog. It inflates its layout into itself, sets a selector
 * background and a state-list animator, and takes its label from XML or from the gender property.
 * Selection goes through setSelected, which shows or hides the check icon before the base view
 * applies the new state.
 */
package co.prirara.lulo.presentation.view.gender

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.prirara.lulo.R
import co.prirara.lulo.databinding.ViewDialogGenderSelectorBinding
import com.google.android.material.imageview.ShapeableImageView

class GenderSelectorDialogView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * Must stay above the other properties and the init block, because Kotlin runs initializers in
     * declaration order and they all read the binding.
     */
    private val binding: ViewDialogGenderSelectorBinding = ViewDialogGenderSelectorBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Reassigning these only changes the reference held here, not the view inside the layout.
     */
    var avatar1: ShapeableImageView = binding.avatar1
    var avatar2: ShapeableImageView = binding.avatar2
    var avatar3: ShapeableImageView = binding.avatar3

    var gender: String = ""
        set(value) {
            field = value
            binding.gender.text = value
        }

    init {
        background = ContextCompat.getDrawable(context, R.drawable.selector_primary_bg)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.animator_choose_gender)

        // With no attribute set, or no label attribute, getString returns null and the label falls
        // back to an empty string.
        context.obtainStyledAttributes(attributeSet, R.styleable.GenderSelectorDialogView).apply {
            // Index 0 of the GenderSelectorDialogView styleable: the gender label
            gender = getString(0) ?: ""
        }.recycle()
    }

    override fun setSelected(selected: Boolean) {
        if (selected) {
            binding.iconSelected.visibility = View.VISIBLE
        } else {
            binding.iconSelected.visibility = View.GONE
        }
        super.setSelected(selected)
    }
}
