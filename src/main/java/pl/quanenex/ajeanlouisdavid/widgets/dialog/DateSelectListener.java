/*
 * Callback that receives the date the user picked in a date picker.
 */
package pl.quanenex.ajeanlouisdavid.widgets.dialog;

import org.joda.time.LocalDate;

public interface DateSelectListener {
	void onDateTimePicked(LocalDate date);
}
