/*
 * Marker type with no methods that every adapter row must implement.
 */
package pl.quanenex.ajeanlouisdavid.widgets.list;

public interface ListItem {
}
