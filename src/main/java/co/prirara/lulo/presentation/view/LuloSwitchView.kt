package co.prirara.lulo.presentation.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.switchmaterial.SwitchMaterial

/**
 * Material switch that can change state with or without sliding its thumb.
 */
class LuloSwitchView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : SwitchMaterial(context, attributeSet) {

    /**
     * With isAnimate false the new state shows at once; with true the switch slides its thumb, as
     * it does on a tap.
     */
    fun setChecked(isChecked: Boolean, isAnimate: Boolean) {
        setChecked(isChecked)
        if (!isAnimate) {
            // Ends the thumb animation the switch may have started, so it shows the new state at
            // once.
            jumpDrawablesToCurrentState()
        }
    }
}
