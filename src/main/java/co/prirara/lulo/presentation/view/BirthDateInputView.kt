package co.prirara.lulo.presentation.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.core.widget.doAfterTextChanged
import co.prirara.lulo.presentation.watcher.BirthdateWatcher
import com.google.android.material.textfield.TextInputEditText
import java.util.Calendar

/**
 * Date field for a birthday typed as MM/DD/YYYY: BirthdateWatcher places the slashes and keeps
 * each part in range.
 */
class BirthDateInputView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : TextInputEditText(context, attributeSet) {

    private val watcher = BirthdateWatcher()

    /**
     * The date once it is typed in full, as epoch milliseconds at local midnight; null before.
     */
    var birthDate: Long? = null
        private set

    /**
     * Called with birthDate each time it changes.
     */
    var birthDateChangedListener: ((Long?) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE
        // The default hint applies only when the layout sets none.
        if (hint == null) {
            hint = "MM/DD/YYYY"
        }
        addTextChangedListener(watcher)
        // Added after the watcher, so it sees the text the watcher left.
        doAfterTextChanged {
            val day = watcher.day
            val month = watcher.month
            val year = watcher.year
            // Calendar.set counts months from 0 (January) to 11, so watcher.month is taken as
            // zero-based.
            val date = if (day != null && month != null && year != null) {
                Calendar.getInstance().apply {
                    // clear() zeroes the time fields, so equal dates give equal millis and
                    // retyping one date does not fire the listener.
                    clear()
                    set(year, month, day)
                }.timeInMillis
            } else {
                null
            }
            // Fires only on a change, including the change to null when a part is deleted.
            if (date != birthDate) {
                birthDate = date
                birthDateChangedListener?.invoke(date)
            }
        }
    }
}
