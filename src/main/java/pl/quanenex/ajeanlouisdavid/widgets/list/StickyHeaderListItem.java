/*
 * Marker for list items that BaseRecycleAdapter treats as sticky headers.
 */
package pl.quanenex.ajeanlouisdavid.widgets.list;

public interface StickyHeaderListItem extends ListItem {
}
