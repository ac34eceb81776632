/*
 * Defines the comparison rules for one item type; each list supplies its own implementation.
 */
package pl.quanenex.ajeanlouisdavid.widgets.list.diff;

/**
 * Tells BasicDiffUtilCallback whether two items are the same entry and whether it shows the same.
 */
public interface DiffResolver<T> {
    boolean areItemsTheSame(T oldItem, T newItem);

    /**
     * Consulted only for items already judged to be the same entry.
     */
    boolean areContentsTheSame(T oldItem, T newItem);
}
