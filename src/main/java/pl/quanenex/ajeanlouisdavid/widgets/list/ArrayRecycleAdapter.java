/*
 * Generic RecyclerView adapter base that keeps its rows in one list and pairs each mutation with
 * the matching change notification, so the view stays in step with the data. Subclasses supply
 * holder creation and binding.
 */
package pl.quanenex.ajeanlouisdavid.widgets.list;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import pl.quanenex.ajeanlouisdavid.widgets.list.diff.BasicDiffUtilCallback;
import pl.quanenex.ajeanlouisdavid.widgets.list.diff.DiffResolver;

public abstract class ArrayRecycleAdapter<I> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<I> items = new ArrayList<>();

    public void refresh(List<I> newItems) {
        // Null or empty input clears the list with a range-removal notification; any other input
        // replaces the list wholesale with a full refresh.
        if (newItems == null || newItems.isEmpty()) {
            clear();
        } else {
            setItems(newItems);
            notifyDataSetChanged();
        }
    }

    private void setItems(List<I> newItems) {
        // Copies the input, so later changes to the caller's list don't reach the adapter
        // unnoticed.
        items = new ArrayList<>(newItems);
    }

    public I getItem(int index) {
        return items.get(index);
    }

    /**
     * Returns the live list; changing it directly sends no notification.
     */
    public List<I> getItems() {
        return items;
    }

    public void add(int index, I item) {
        items.add(index, item);
        notifyItemInserted(index);
    }

    public void add(I item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void swapItems(List<I> newItems, DiffResolver<I> diffResolver) {
        // The diff must be computed against the old contents before they are cleared, or every row
        // would look new.
        DiffUtil.DiffResult diffResult =
                DiffUtil.calculateDiff(new BasicDiffUtilCallback<>(items, newItems, diffResolver));
        items.clear();
        items.addAll(newItems);
        diffResult.dispatchUpdatesTo(this);
    }

    public void addAll(Collection<I> collection) {
        for (I item : collection) {
            add(item);
        }
    }

    public void removeItem(I item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void clear() {
        // The size is captured first because the removal notice needs the old count; an empty list
        // notifies a range of zero.
        final int size = items.size();
        items.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
