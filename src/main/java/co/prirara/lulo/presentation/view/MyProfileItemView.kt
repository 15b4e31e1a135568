/*
 * Menu row whose properties pass straight to views bound from view_my_profile_item. The init block
 * reads the mpi_ attributes from XML and sets them through those same properties, so XML and code
 * values behave alike.
 */
package co.prirara.lulo.presentation.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import co.prirara.lulo.R
import co.prirara.lulo.databinding.ViewMyProfileItemBinding

/**
 * A row of the own profile's menu: icon, title, an optional subtitle (e.g. the coin balance), an
 * arrow and a divider below.
 */
class MyProfileItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Declared above init, which reads it through the setters; moved below init, binding would
     * still be null there.
     */
    private val binding = ViewMyProfileItemBinding.inflate(LayoutInflater.from(context), this, true)

    var icon: Drawable?
        get() = binding.icon.drawable
        set(value) = binding.icon.setImageDrawable(value)

    var title: CharSequence?
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    /**
     * Hidden while empty, so the title then stands alone.
     */
    var subtitle: CharSequence?
        get() = binding.subtitle.text
        set(value) {
            binding.subtitle.text = value
            // isNullOrEmpty treats a missing mpi_subtitle, which comes back as null, the same as
            // an empty string.
            binding.subtitle.isVisible = !value.isNullOrEmpty()
        }

    var isDividerVisible: Boolean
        get() = binding.divider.isVisible
        set(value) {
            binding.divider.isVisible = value
        }

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.MyProfileItemView).apply {
            // An absent mpi_icon gives null, which clears the icon.
            icon = getDrawable(R.styleable.MyProfileItemView_mpi_icon)
            title = getString(R.styleable.MyProfileItemView_mpi_title)
            subtitle = getString(R.styleable.MyProfileItemView_mpi_subtitle)
            // Defaults to true, so the divider shows unless the XML turns it off.
            isDividerVisible = getBoolean(R.styleable.MyProfileItemView_mpi_divider_visible, true)
        }.recycle()
    }
}
