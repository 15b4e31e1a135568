/*
 * Drives a BirthDateInputView by setting, replacing and appending text, and checks what it shows
 * and stores. Digits are laid out as MM/DD/YYYY, and a date is produced only once the year is
 * complete. Months and days that are out of range are clamped to the highest valid value for that
 * month and year.
 */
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
        // Four digits give no year, so there is no date yet, and the listener records nothing for
        // this text.
        assertNull(input.birthDate)

        input.setText("03011990")
        val firstOfMarch = dayOf(1990, Calendar.MARCH, 1)
        assertEquals("03/01/1990", input.text.toString())
        assertEquals(firstOfMarch, input.birthDate)
        assertEquals(listOf<Long?>(firstOfMarch), reported)
    }

    @Test
    fun outOfRangePartsAreClamped() {
        input.setText("13451990")
        assertEquals("12/31/1990", input.text.toString())

        input.setText("02291990")
        assertEquals("02/28/1990", input.text.toString())
        assertEquals(dayOf(1990, Calendar.FEBRUARY, 28), input.birthDate)

        // a month with fewer days, typed over a full date
        input.setText("01311990")
        // Replacing only the month keeps the typed day 31. April has 30 days, so the day is
        // clamped again, to 30.
        input.text!!.replace(0, 2, "04")
        assertEquals("04/30/1990", input.text.toString())
        assertEquals(dayOf(1990, Calendar.APRIL, 30), input.birthDate)

        // February 30 typed digit by digit after that date: the day allowed while the year is incomplete must not
        // roll the kept 1990 calendar into March
        input.setText("")
        "02301990".forEach { input.append(it.toString()) }
        assertEquals("02/28/1990", input.text.toString())
        assertEquals(dayOf(1990, Calendar.FEBRUARY, 28), input.birthDate)
    }

    /**
     * Midnight in the default time zone on the given day, after clear(). This is the moment the
     * view is expected to report for that date.
     */
    private fun dayOf(year: Int, month: Int, day: Int) = Calendar.getInstance().apply {
        clear()
        set(year, month, day)
    }.timeInMillis
}
