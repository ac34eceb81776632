/*
 * Jackson converter that writes a MarketingConsentType as the string its getValue returns.
 */
package pl.quanenex.ajeanlouisdavid.util.jackson;

import com.fasterxml.jackson.databind.util.StdConverter;

import pl.quanenex.ajeanlouisdavid.api.model.www.MarketingConsentType;

public class MarketingConsentsSerializer extends StdConverter<MarketingConsentType, String> {
  @Override
  public String convert(MarketingConsentType value) {
    return value.getValue();
  }
}
