/*
 * Jackson deserializer that turns a "lat,lng" string into a Geolocation whose id is the string's
 * hash code. A token with no string value gives null. A wrong number of parts or a non-numeric
 * part raises a JsonProcessingException naming the expected format.
 */
package pl.quanenex.ajeanlouisdavid.util.jackson;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

import pl.quanenex.ajeanlouisdavid.model.salon.Geolocation;

public class GeolocationDeserializer extends StdDeserializer<Geolocation> {

    public GeolocationDeserializer() {
        this(null);
    }

    public GeolocationDeserializer(Class<?> vc) {
        super(vc);
    }

    @Override
    public Geolocation deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
        String geolocationString = jp.getValueAsString();

        if (geolocationString == null) {
            return null;
        }

        // "52.23,21.01" splits into two parts and passes. "1,2,3" gives three parts and "52.2,"
        // gives one, because split drops trailing empty strings, so both fail.
        String[] latAndLng = geolocationString.split(",");

        if (latAndLng.length != 2) {
            // The empty anonymous subclass is needed because JsonProcessingException's message
            // constructor is protected.
            throw new JsonProcessingException(getErrorMessage(geolocationString)) {
            };
        }

        try {
            // Double.parseDouble trims surrounding whitespace, so "52.2, 21.0" still parses.
            double lat = Double.parseDouble(latAndLng[0]);
            double lng = Double.parseDouble(latAndLng[1]);

            // Equal strings always get the same id, but different strings can share a hash code.
            return new Geolocation(geolocationString.hashCode(), lat, lng);
        } catch (NumberFormatException e) {
            throw new JsonProcessingException(getErrorMessage(geolocationString)) {
            };
        }
    }

    private String getErrorMessage(String format) {
        return "Invalid geolocation format: " + format + ". Should be <lat>,<lng>.";
    }
}
