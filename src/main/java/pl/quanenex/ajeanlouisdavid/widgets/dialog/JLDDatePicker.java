/*
 * Dialog fragment that shows a platform date picker preset to today and hands the chosen day, as a
 * Joda LocalDate, to an optional DateSelectListener set through setDateSelectListener.
 */
package pl.quanenex.ajeanlouisdavid.widgets.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import org.joda.time.LocalDate;

import pl.quanenex.ajeanlouisdavid.R;

public class JLDDatePicker extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    private DateSelectListener dateSelectListener = null;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        return new DatePickerDialog(getActivity(), R.style.PickerDialogTan, this, LocalDate.now().getYear(), LocalDate.now().getMonthOfYear() - 1, LocalDate.now().getDayOfMonth());
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The month is shifted back to Joda's 1-based count; e.g. a picked March arrives as month
        // 2 and becomes 3.
        LocalDate localDate = LocalDate.now().withYear(year).withMonthOfYear(month + 1).withDayOfMonth(dayOfMonth);

        // If no listener has been set, the picked date is dropped.
        if (dateSelectListener != null) {
            dateSelectListener.onDateTimePicked(localDate);
        }
    }

    public void setDateSelectListener(DateSelectListener listener) {
        this.dateSelectListener = listener;
    }
}
