/*
 * Jackson converter from a server string to PriceBookSex using its server-value parser. When that
 * parser throws IllegalArgumentException, the field becomes null.
 */
package pl.quanenex.ajeanlouisdavid.util.jackson;

import com.fasterxml.jackson.databind.util.StdConverter;

import pl.quanenex.ajeanlouisdavid.api.model.www.pricebook.PriceBookSex;

public class PriceBookSexDeserializer extends StdConverter<String, PriceBookSex> {

    @Override
    public PriceBookSex convert(String value) {
        try {
            return PriceBookSex.parseValueFromServer(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
