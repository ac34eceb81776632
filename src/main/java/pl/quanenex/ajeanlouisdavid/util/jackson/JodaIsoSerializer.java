/*
 * Jackson converter that writes a Joda DateTime as year-month-day, a literal T, then hours and
 * minutes in the value's own zone. Seconds and the offset are dropped.
 */
package pl.quanenex.ajeanlouisdavid.util.jackson;

import com.fasterxml.jackson.databind.util.StdConverter;

import org.joda.time.DateTime;

public class JodaIsoSerializer extends StdConverter<DateTime, String> {

  @Override
  public String convert(DateTime value) {
    try {
      return value.toString("yyyy-MM-dd'T'HH:mm");
    } catch (IllegalArgumentException e) {
      return null;
    }
  }
}
