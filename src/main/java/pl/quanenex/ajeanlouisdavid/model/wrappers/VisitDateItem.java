/*
 * Models one selectable day in a row of dates. It turns its LocalDate into display pieces: a
 * string resource for the weekday or for "today", a capitalised month abbreviation and a two-digit
 * day. It decides which parts of the cell to hide from whether the date is null and whether the
 * item is the "other" variant. Changes to the selected and other flags notify bound views. A click
 * is passed to the listener along with the item itself.
 */
package pl.quanenex.ajeanlouisdavid.model.wrappers;

import android.view.View;

import androidx.annotation.StringRes;
import androidx.databinding.Bindable;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

import pl.quanenex.ajeanlouisdavid.BR;
import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.model.listeners.OnVisitDateItemClickListener;

public class VisitDateItem extends BaseItem {
    private LocalDate date;
    private boolean selected;
    private OnVisitDateItemClickListener listener;
    private boolean other = false;

    public VisitDateItem(LocalDate date, boolean selected, OnVisitDateItemClickListener listener) {
        this.date = date;
        this.selected = selected;
        this.listener = listener;
    }

    public VisitDateItem(LocalDate date, boolean selected, OnVisitDateItemClickListener listener, boolean other) {
        this.date = date;
        this.selected = selected;
        this.listener = listener;
        this.other = other;
    }

    @StringRes
    public int getDayRes() {
        if (date != null) {
            if (LocalDate.now().isEqual(date)) {
                return R.string.today;
            } else {
                // Joda numbers the weekdays 1 (Monday) to 7 (Sunday), so the switch covers every
                // value a valid date can give.
                int dayOfWeek = date.getDayOfWeek();
                switch (dayOfWeek) {
                    case DateTimeConstants.MONDAY:
                        return R.string.label_mon_short;
                    case DateTimeConstants.TUESDAY:
                        return R.string.label_tue_short;
                    case DateTimeConstants.WEDNESDAY:
                        return R.string.label_wed_short;
                    case DateTimeConstants.THURSDAY:
                        return R.string.label_thu_short;
                    case DateTimeConstants.FRIDAY:
                        return R.string.label_fr_short;
                    case DateTimeConstants.SATURDAY:
                        return R.string.label_sat_short;
                    case DateTimeConstants.SUNDAY:
                        return R.string.label_sun_short;
                }
            }
        }
        return R.string.empty_string;
    }

    public LocalDate getDate() {
        return date;
    }

    public String getMonthString() {
        if (date != null) {
            // The abbreviation follows the default locale. It is then reshaped to an initial
            // capital with the rest lower case, so "SEP" or "sep" both become "Sep".
            String name = date.toString("MMM");
            name = name.substring(0, 1).toUpperCase() + name.substring(1).toLowerCase();
            return name;
        }
        return "";
    }

    public String getDayString() {
        if (date != null) {
            // "dd" pads to two digits, so the 5th gives "05".
            return date.toString("dd");
        }
        return "";
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }

    public OnVisitDateItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnVisitDateItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemType getType() {
        return ItemType.VISIT_DATE_ITEM;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Bindable
    public boolean isOther() {
        return other;
    }

    public boolean hideDate() {
        return date == null;
    }

    public boolean hideDaysName() {
        // A normal item hides the day name only when the date is null. An "other" item hides it
        // exactly when a date is present.
        if (!other)
            return hideDate();
        else
            return !hideDate();
    }

    public boolean hideImage() {
        // A normal item always hides the image. An "other" item shows it only when a date is
        // present, which is the same case in which its day name is hidden.
        if (!other)
            return true;
        else
            return hideDate();
    }

    public void setOther(boolean other) {
        this.other = other;
        notifyPropertyChanged(BR.other);
    }

    public void onClicked(View view) {
        // Needs a listener; one is supplied only by the constructors or setListener.
        listener.onDateClicked(view, this);
    }
}
