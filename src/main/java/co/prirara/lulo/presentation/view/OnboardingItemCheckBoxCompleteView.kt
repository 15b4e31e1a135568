/*
 * Onboarding row that inflates its own layout into this ConstraintLayout and mirrors a text label
 * and a leading icon into the inflated views. Both can come from XML attributes at construction or
 * be set later, and each setter writes straight through to the binding.
 */
package co.prirara.lulo.presentation.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import co.prirara.lulo.R
import co.prirara.lulo.databinding.ViewOnboardingItemCheckBoxCompleteBinding

class OnboardingItemCheckBoxCompleteView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val binding: ViewOnboardingItemCheckBoxCompleteBinding

    /**
     * The initial null does not run the setter; the first write to binding.label comes from init,
     * after binding has been assigned.
     */
    var label: String? = null
        set(value) {
            field = value
            binding.label.setText(value)
        }

    var startIcon: Drawable? = null
        set(value) {
            field = value
            binding.startIcon.setImageDrawable(value)
        }

    init {
        binding = ViewOnboardingItemCheckBoxCompleteBinding.inflate(LayoutInflater.from(context), this)
        context.obtainStyledAttributes(attributeSet, R.styleable.OnboardingItemCheckBoxCompleteView).let {
            label = it.getString(0)
            startIcon = it.getDrawable(1)
            it.recycle()
        }
    }

    override fun setSelected(selected: Boolean) {
        // Asks endIcon to lay out again, then lets the superclass apply the selected state, which
        // a ViewGroup also passes on to its children.
        binding.endIcon.requestLayout()
        super.setSelected(selected)
    }
}
