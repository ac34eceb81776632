/*
 * Jackson converter from a server string to ReservationErrorType using its server-value parser.
 * When that parser throws IllegalArgumentException, the result becomes null and deserialization
 * continues.
 */
package pl.quanenex.ajeanlouisdavid.util.jackson;

import com.fasterxml.jackson.databind.util.StdConverter;

import pl.quanenex.ajeanlouisdavid.api.model.error.ReservationErrorType;

public class ReservationErrorTypeDeserializer extends StdConverter<String, ReservationErrorType> {

    @Override
    public ReservationErrorType convert(String value) {
        try {
            return ReservationErrorType.parseValueFromServer(value);
        }
        catch (IllegalArgumentException e) {
            return null;
        }
    }
}
