/*
 * Formats a birthdate typed as bare digits into MM/DD/YYYY and exposes the parsed parts. Each edit
 * strips the slashes, keeps at most eight digits and puts the separators back. handleNewDate then
 * clamps the month, the day and finally the year in the text. Each step writes its value into one
 * shared Calendar and reads its public field back from it.
 */
package co.prirara.lulo.presentation.watcher

import android.text.Editable
import android.text.TextWatcher
import java.util.Calendar

/**
 * Each getter is null until its field is fully typed; month is 0-based, as in Calendar.
 */
class BirthdateWatcher : TextWatcher {
    var day: Int? = null
        private set
    var month: Int? = null
        private set
    var year: Int? = null
        private set
    private var isRunning = false
    /**
     * Starts on January 1, eighteen years back; its year changes only once a full four-digit year
     * has been typed.
     */
    private val calendar = Calendar.getInstance().apply {
        this.set(
            this.get(Calendar.YEAR) - 18,
            0,
            1
        )
    }


    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        // Editing the Editable below fires this watcher again; the flag makes those nested calls
        // return at once.
        if (isRunning) {
            return
        }
        isRunning = true
        val string = editable
            .toString()
            .replace("/".toRegex(), "")

        // Rebuilding the whole text puts the slashes in fixed places however they were typed or
        // deleted, so "12/3" plus "1" becomes "1231" and then "12/31".
        editable.clear()
        editable.insert(0, string)

        //MMDDYYYY without separators at most
        if (editable.length > 8) {
            editable.delete(8, editable.length)
        }

        if (editable.length > 2) {
            editable.insert(2, "/")
        }

        // Index 5 already counts the first slash, so "12311990" becomes "12/31/1990".
        if (editable.length > 5) {
            editable.insert(5, "/")
        }

        handleNewDate(editable)
        isRunning = false
    }

    private fun handleNewDate(editable: Editable) {
        if (editable.length >= 3) {
            correctMonth(editable)
        } else {
            month = null
        }
        if (editable.length >= 6) {
            correctDay(editable)
        } else {
            day = null
        }

        // correctDay runs again because a known year can shrink the limit; the first time through,
        // 02/29/2001 becomes 02/28/2001.
        if (editable.length == 10) {
            correctYear(editable)
            correctDay(editable)
        } else {
            year = null
        }
    }

    private fun correctYear(editable: Editable) {

        // Keeps the text within the last 100 years, raising an older year to that bound and
        // lowering a future year to the current one.
        if (editable.subSequence(6, 10).toString().toInt()
            < (Calendar.getInstance().get(Calendar.YEAR) - 100)
        ) {

            editable.replace(
                6,
                10,
                (Calendar.getInstance().get(Calendar.YEAR) - 100).toString()
            )
        }

        if (editable.subSequence(6, 10).toString().toInt()
            > (Calendar.getInstance().get(Calendar.YEAR))
        ) {

            editable.replace(
                6,
                10,
                (Calendar.getInstance().get(Calendar.YEAR)).toString()
            )
        }


        // The day goes back to 1 first (correctDay sets it again), so a day the new year's month
        // lacks, such as February 29, can't roll the calendar into the next month; the month is
        // set again in case an earlier day already rolled it on while the year was incomplete.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // month!! holds because this runs only at length 10, after correctMonth has set month.
        calendar.set(Calendar.MONTH, month!!)
        calendar.set(Calendar.YEAR, editable.subSequence(6, 10).toString().toInt())


        year = calendar.get(Calendar.YEAR)
    }

    private fun correctMonth(editable: Editable) {
        //correct month
        if (editable.subSequence(0, 2).toString().toInt() == 0) {
            editable.replace(0, 2, "01")
        }
        if (editable.subSequence(0, 2).toString().toInt() > 12) {
            editable.replace(0, 2, "12")
        }

        // Stored 0-based, so "02" gives 1.
        // As in correctYear: a day of 31 would roll a 30-day month into the next one.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.MONTH, editable.subSequence(0, 2).toString().toInt() - 1)

        month = calendar.get(Calendar.MONTH)

    }

    private fun correctDay(editable: Editable) {
        val selectedDay = editable.subSequence(3, 5).toString().toInt()
        if (selectedDay == 0) {
            editable.replace(3, 5, "01")
        }

        // With no year known, limits come from a fixed table that allows February 29; 1 is
        // February and 3, 5, 8 and 10 are the 30-day months.
        if (year == null) {
            val maxDay = when {
                month == 1 -> {
                    29 //February
                }
                month == 3 ||
                        month == 5 ||
                        month == 8 ||
                        month == 10 -> {
                    30 //April, June, september, November
                }
                else -> 31
            }
            if (selectedDay > maxDay) {
                editable.replace(3, 5, maxDay.toString())
            }

        } else {
            // The calendar already holds this year and month, so it gives the true length, such as
            // 28 for a non-leap February.
            if (selectedDay > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                editable.replace(3, 5, calendar.getActualMaximum(Calendar.DAY_OF_MONTH).toString())
            }
        }

        calendar.set(Calendar.DAY_OF_MONTH, editable.subSequence(3, 5).toString().toInt())

        day = calendar.get(Calendar.DAY_OF_MONTH)
    }
}
