package co.prirara.lulo.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import co.prirara.lulo.databinding.ViewCoinBalanceBinding
import com.google.android.material.textview.MaterialTextView

/**
 * The user's coin balance: a rolling counter (view_coin_balance), or, once text is set, that text
 * in the counter's place, e.g. "Balance 120".
 */
class CoinBalanceView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflating with this view as parent attaches the layout's children directly to it.
     */
    private val binding = ViewCoinBalanceBinding.inflate(LayoutInflater.from(context), this)

    // Styled like the counter, so both forms look alike.
    private val label = MaterialTextView(context).apply {
        isVisible = false
        // The counter's style is copied once at construction; later changes to it are not
        // followed.
        setTextColor(binding.count.textColor)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.count.textSize)
        typeface = binding.count.font
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(label)
    }

    /**
     * Both `count = n` and `setCount(n)` are used; the setter's JVM name keeps them apart.
     */
    var count: Int
        get() = binding.count.count
        @JvmName("updateCount")
        set(value) = setCount(value)

    /**
     * Showing a count hides the text label, and setting text hides the count, so the last call
     * decides the form.
     */
    fun setCount(count: Int) {
        label.isVisible = false
        binding.count.isVisible = true
        binding.count.count = count
    }

    /**
     * Returns the label's text even while the counter is the one shown.
     */
    var text: CharSequence
        get() = label.text
        set(value) {
            label.text = value
            label.isVisible = true
            binding.count.isVisible = false
        }
}
