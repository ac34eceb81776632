/*
 * Jackson converter from an ISO date string to a Joda LocalDate. An unparseable string gives null
 * instead of failing deserialization.
 */
package pl.quanenex.ajeanlouisdavid.util.jackson;

import com.fasterxml.jackson.databind.util.StdConverter;

import org.joda.time.LocalDate;

public class LocalDateDeserializer extends StdConverter<String, LocalDate> {

  @Override
  public LocalDate convert(String value) {
    try {
      return org.joda.time.LocalDate.parse(value);
    } catch (IllegalArgumentException e) {
      return null;
    }
  }
}
