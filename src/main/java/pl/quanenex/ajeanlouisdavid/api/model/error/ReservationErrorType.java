/*
 * Maps reservation error names sent by the server to the string resource shown for each error;
 * parseValueFromServer compares the raw name with each constant's name and falls back to UNKNOWN.
 */
package pl.quanenex.ajeanlouisdavid.api.model.error;

import pl.quanenex.ajeanlouisdavid.R;

public enum ReservationErrorType {

    RESERVATION_LIMIT_EXCEEDED(R.string.reservation_limit_exceeded),
    OTHER_RESERVATION_IN_PROGRESS(R.string.reservation_exists),
    UNKNOWN(R.string.error_occurred);

    private final int stringRes;

    ReservationErrorType(int stringRes) {
        this.stringRes = stringRes;
    }

    /**
     * Matching is exact and case-sensitive, so a null, empty or unlisted value yields UNKNOWN.
     */
    public static ReservationErrorType parseValueFromServer(String val) {
        ReservationErrorType result = UNKNOWN;
        for (ReservationErrorType r : ReservationErrorType.values()) {
            if (r.name().equals(val)) {
                result = r;
                break;
            }
        }
        return result;
    }

    public int getStringRes() {
        return stringRes;
    }
}
