/*
 * Builds a themed date picker dialog preset to today's date. It hands the caller's callback the
 * chosen day and a 1-based month and drops the chosen year.
 */
package pl.melrinex.design.common.datetime

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.widget.DatePicker
import java.util.Calendar
import pl.melrinex.design.R

object DateTimeDialogs {

    fun createBirthdayDialog(context: Context, birthday: (day: Int, month: Int) -> Unit): Dialog {
        val dateSetListener =
            DatePickerDialog.OnDateSetListener { view: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                val realMonth = month + 1
                birthday(dayOfMonth, realMonth)
            }

        val cal = Calendar.getInstance()
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val month = cal.get(Calendar.MONTH)
        val year = cal.get(Calendar.YEAR)
        return DatePickerDialog(context, R.style.PickerDialogTan, dateSetListener, year, month, day)
    }
}
