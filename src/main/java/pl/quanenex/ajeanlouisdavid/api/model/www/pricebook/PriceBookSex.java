/*
 * Maps one-letter server codes to constants; parsing scans values() in declaration order and
 * returns the first match, or UNKNOWN when none matches.
 */
package pl.quanenex.ajeanlouisdavid.api.model.www.pricebook;

public enum PriceBookSex {
    Female("F"),
    Male("M"),
    Child("C"),
    UNKNOWN("");

    private final String valueServer;

    private PriceBookSex(String serverValue) {
        this.valueServer = serverValue;
    }

    public static PriceBookSex parseValueFromServer(String serverValue) {
        PriceBookSex result = UNKNOWN;
        for (PriceBookSex priceBookSex : PriceBookSex.values()) {
            // A null input never matches, so it yields UNKNOWN.
            if (priceBookSex.valueServer.equals(serverValue)) {
                result = priceBookSex;
                break;
            }
        }
        return result;
    }
}
