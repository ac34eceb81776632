/*
 * Holds the error code from a failed reservation response, which Jackson reads from the "error"
 * field and converts to a ReservationErrorType through ReservationErrorTypeDeserializer.
 */
package pl.quanenex.ajeanlouisdavid.api.model.error;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import pl.quanenex.ajeanlouisdavid.util.jackson.ReservationErrorTypeDeserializer;

public class ServerReservationError {
    /**
     * RESERVATION_LIMIT_EXCEEDED
     * OTHER_RESERVATION_IN_PROGRESS
     **/
    @JsonProperty("error")
    @JsonDeserialize(converter = ReservationErrorTypeDeserializer.class)
    private ReservationErrorType error;

    /**
     * Returns null when the response has no error field, because nothing assigns the field then.
     */
    public ReservationErrorType getError() {
        return error;
    }

    public void setError(ReservationErrorType error) {
        this.error = error;
    }

}
