/*
 * Classifies a reservation as upcoming, in progress or finished by comparing its start and end
 * times with the current time. Each state carries a string resource for its label.
 */
package pl.quanenex.ajeanlouisdavid.ui.myreservation;

import org.joda.time.DateTime;

import pl.quanenex.ajeanlouisdavid.R;

public enum ReservationStatus {

    UPCOMING(R.string.upcoming_reservation),
    IN_PROGRESS(R.string.in_progress_reservation),
    FINISHED(R.string.finished_reservation);

    private final int textResId;

    ReservationStatus(int textResId) {
        this.textResId = textResId;
    }

    public int getTextResId() {
        return textResId;
    }

    public static ReservationStatus getStatus(DateTime date, int durationInMinutes) {
        // End time is tested first. A 60-minute visit that began 90 minutes ago is FINISHED, and
        // one that began 30 minutes ago is IN_PROGRESS.
        if (date.plusMinutes(durationInMinutes).isBeforeNow()) {
            return FINISHED;
        }
        if (date.isBeforeNow()) {
            return IN_PROGRESS;
        }
        return UPCOMING;
    }
}
