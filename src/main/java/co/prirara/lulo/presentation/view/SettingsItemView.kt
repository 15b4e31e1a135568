/*
 * Settings row that inflates its own layout into this LinearLayout and shows a label, taken from
 * the first attribute of its styleable or set later through label.
 */
package co.prirara.lulo.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import co.prirara.lulo.R
import co.prirara.lulo.databinding.ViewSettingsItemBinding

class SettingsItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {
    private val binding: ViewSettingsItemBinding

    var label: String = ""
        set(value) {
            field = value
            binding.label.text = value
        }

    init {
        binding = ViewSettingsItemBinding.inflate(LayoutInflater.from(context), this)
        context.obtainStyledAttributes(attributeSet, R.styleable.SettingsItemView).let {
            // A missing attribute becomes an empty string to fit the non-null property. binding is
            // assigned just above because the setter writes to it.
            label = it.getString(0).orEmpty()
            it.recycle()
        }
    }
}
