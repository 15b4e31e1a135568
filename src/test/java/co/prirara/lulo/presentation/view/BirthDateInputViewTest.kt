package co.prirara.lulo.presentation.view

import android.app.Application
import androidx.appcompat.view.ContextThemeWrapper
import co.prirara.lulo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BirthDateInputViewTest {

    private val input = BirthDateInputView(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Lulo)
    )

    @Test
    fun typedDigitsBecomeTheDateTheyShow() {
        val reported = mutableListOf<Long?>()
        input.birthDateChangedListener = { reported += it }

        input.setText("0301")
        assertEquals("03/01", input.text.toString())
        assertNull(input.birthDate)

        input.setText("03011990")
        val firstOfMarch = Calendar.getInstance().apply {
            clear()
            set(1990, Calendar.MARCH, 1)
        }.timeInMillis
        assertEquals("03/01/1990", input.text.toString())
        assertEquals(firstOfMarch, input.birthDate)
        assertEquals(listOf<Long?>(firstOfMarch), reported)
    }

    @Test
    fun outOfRangePartsAreClamped() {
        input.setText("13451990")
        assertEquals("12/31/1990", input.text.toString())
    }
}
