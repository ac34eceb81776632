/*
 * Jackson deserializer that passes the current token's text to MarketingConsentType's server-value
 * parser. When that parser throws InvalidFormatException, the error is logged and the field
 * becomes null, so the rest of the document still deserializes.
 */
package pl.quanenex.ajeanlouisdavid.util.jackson;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.orhanobut.logger.Logger;

import java.io.IOException;

import pl.quanenex.ajeanlouisdavid.api.model.www.MarketingConsentType;

public class MarketingConsentsDeserializer extends StdDeserializer<MarketingConsentType> {
  /**
   * Jackson creates deserializers named by class through a no-argument constructor. This one
   * leaves the handled class null.
   */
  public MarketingConsentsDeserializer() {
    this(null);
  }

  protected MarketingConsentsDeserializer(Class<?> vc) {
    super(vc);
  }

  @Override
  public MarketingConsentType deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
    try {
      return MarketingConsentType.parseFromServerValue(p.getText());
    } catch (InvalidFormatException e) {
      Logger.e(e, "MarketingConsentsTypeDeserializer");
      return null;
    }
  }
}
