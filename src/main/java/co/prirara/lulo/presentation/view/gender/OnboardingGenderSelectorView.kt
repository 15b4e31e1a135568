/*
 * Selectable gender card with an icon and a label, each settable from XML attributes or through
 * its property. Each setter copies the value into the bound view. The selector background and
 * state-list animator follow the view's selected state, and setSelected toggles the check icon to
 * match.
 */
package co.prirara.lulo.presentation.view.gender

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.prirara.lulo.R
import co.prirara.lulo.databinding.ViewOnboardingGenderSelectorBinding

class OnboardingGenderSelectorView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private val binding: ViewOnboardingGenderSelectorBinding = ViewOnboardingGenderSelectorBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    var icon: Drawable? = null
        set(value) {
            field = value
            binding.icon.setImageDrawable(value)
        }

    var gender: String = ""
        set(value) {
            field = value
            binding.gender.text = value
        }

    init {
        background = ContextCompat.getDrawable(context, R.drawable.selector_primary_bg)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.animator_choose_gender)

        context.obtainStyledAttributes(attributeSet, R.styleable.OnboardingGenderSelectorView).apply {
            // Styleable indices: 0 = gender label, 1 = icon
            gender = getString(0) ?: ""
            // getDrawable returns null when the attribute is absent, which leaves the image view
            // empty.
            icon = getDrawable(1)
        }.recycle()
    }

    override fun setSelected(selected: Boolean) {
        if (selected) {
            binding.iconSelected.visibility = View.VISIBLE
        } else {
            binding.iconSelected.visibility = View.GONE
        }
        // Called after the icon change so the base view refreshes its drawable state, which is
        // what drives the selector background and the animator.
        super.setSelected(selected)
    }
}
