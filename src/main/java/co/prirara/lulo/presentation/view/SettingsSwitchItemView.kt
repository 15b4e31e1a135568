/*
 * Settings row with a label and a switch, inflated into this LinearLayout. The label and the
 * initial checked state come from XML attributes, and setChecked keeps the checked property and
 * binding.switcher in step.
 */
package co.prirara.lulo.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import co.prirara.lulo.R
import co.prirara.lulo.databinding.ViewSettingsSwitchItemBinding

class SettingsSwitchItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {
    private val binding: ViewSettingsSwitchItemBinding

    /**
     * Holds the value from the last setChecked call; nothing here reads it back from
     * binding.switcher.
     */
    var checked: Boolean = false
        private set

    var label: String = ""
        set(value) {
            field = value
            binding.label.text = value
        }

    init {
        binding = ViewSettingsSwitchItemBinding.inflate(LayoutInflater.from(context), this)
        context.obtainStyledAttributes(attributeSet, R.styleable.SettingsSwitchItemView).let {
            label = it.getString(1).orEmpty()
            // The initial state is applied without animation.
            setChecked(it.getBoolean(0, false), false)
            it.recycle()
        }
    }

    fun setChecked(isChecked: Boolean, isAnimate: Boolean) {
        this.checked = isChecked
        binding.switcher.setChecked(isChecked, isAnimate)
    }
}
