/*
 * Jackson converter that parses an ISO-8601 string into a Joda DateTime. The same instant is
 * re-expressed in the device's default zone, and a parse failure gives null.
 */
package pl.quanenex.ajeanlouisdavid.util.jackson;

import com.fasterxml.jackson.databind.util.StdConverter;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class JodaDeserializer extends StdConverter<String, DateTime> {

    @Override
    public DateTime convert(String value) {
        try {
            return org.joda.time.DateTime.parse(value).withZone(DateTimeZone.getDefault());
        }
        catch (IllegalArgumentException e) {
            return null;
        }
    }
}
