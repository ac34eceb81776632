/*
 * Callback for list items that reports either a tap on an item or a request to remove it.
 */
package pl.quanenex.ajeanlouisdavid.base;

public interface ItemClickListener<T> {
    void onItemClick(T item);
    void onRemoveClick(T item);
}
