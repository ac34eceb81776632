/*
 * Adapts two lists and a DiffResolver to DiffUtil.Callback. Sizes come straight from the lists.
 * Each pair DiffUtil asks about is looked up by position and handed to the resolver.
 */
package pl.quanenex.ajeanlouisdavid.widgets.list.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Compares two lists item by item through a DiffResolver.
 */
public class BasicDiffUtilCallback<T> extends DiffUtil.Callback {
    /**
     * The lists are held exactly as passed in, so changing either one before DiffUtil finishes
     * changes the result.
     */
    private final List<T> oldItems;
    private final List<T> newItems;
    private final DiffResolver<T> diffResolver;

    public BasicDiffUtilCallback(List<T> oldItems, List<T> newItems, DiffResolver<T> diffResolver) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.diffResolver = diffResolver;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Old positions index oldItems and new positions index newItems; DiffUtil keeps each
        // position within its own list's size.
        return diffResolver.areItemsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil asks this only for pairs that areItemsTheSame has already matched.
        return diffResolver.areContentsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }
}
