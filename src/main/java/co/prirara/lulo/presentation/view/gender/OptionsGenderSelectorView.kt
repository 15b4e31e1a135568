/*
 * Shows the icon and label that match a SexEnum value. Assigning gender picks the icon and string
 * resource for MALE, FEMALE or UNKNOWN__ and then stores the value. Any other enum value leaves
 * the icon and label as they were but is still stored.
 */
package co.prirara.lulo.presentation.view.gender

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import co.prirara.lulo.R
import co.prirara.lulo.databinding.ViewOptionsGenderSelectorBinding
import co.prirara.lulo.type.SexEnum

class OptionsGenderSelectorView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    private val binding: ViewOptionsGenderSelectorBinding = ViewOptionsGenderSelectorBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Kotlin does not run a custom setter for the initial value, so the init block sets the
     * UNKNOWN__ icon and label itself.
     */
    var gender: SexEnum = SexEnum.UNKNOWN__
        set(value) {
            when (value) {
                SexEnum.MALE -> {
                    binding.icon.setImageResource(R.drawable.ic_male_red)
                    binding.label.text = context.getString(R.string.client_text_lulo_male_1329140709_19)
                }

                SexEnum.FEMALE -> {
                    binding.icon.setImageResource(R.drawable.ic_female_red)
                    binding.label.text = context.getString(R.string.client_text_lulo_female_1329140709_18)
                }

                SexEnum.UNKNOWN__ -> {
                    binding.icon.setImageResource(R.drawable.ic_gender_both_red)
                    binding.label.text = context.getString(R.string.client_text_lulo_both_1329140709_17)
                }

                else -> {}
            }
            field = value
        }

    init {
        // Mirrors the UNKNOWN__ branch above. Change both together so the default view matches the
        // default value.
        binding.icon.setImageResource(R.drawable.ic_gender_both_red)
        binding.label.text = context.getString(R.string.client_text_lulo_both_1329140709_17)
    }
}
