/*
 * Three plain constants with no server codes, fields or methods.
 */
package pl.quanenex.ajeanlouisdavid.api.model.www.pricebook;

public enum PriceBookType {
    Kosmetyka, Fryzjerstwo, Barber
}
