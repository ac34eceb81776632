/*
 * Adapter base for lists of ListItem objects that maps each item class to a
 * RecyclerViewHolderResolver supplied by a subclass and uses that resolver's layout resource id as
 * the view type. getItemViewType creates and caches resolvers lazily. It also fills a reverse map
 * from layout id to class, which onCreateViewHolder later relies on to find the resolver after
 * inflating that layout. Items that implement StickyHeaderListItem count as headers for the
 * sticky-header interface.
 */
package pl.quanenex.ajeanlouisdavid.widgets.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseRecycleAdapter<I extends ListItem> extends ArrayRecycleAdapter<I> implements
	StickHeaderItemDecoration.StickyHeaderInterface {
	private final Map<Class<? extends ListItem>, RecyclerViewHolderResolver> viewHolderResolvers =
		new HashMap<>();
	/**
	 * Reverse lookup from view type (a layout id) to item class; if two classes share a layout,
	 * the class registered last wins.
	 */
	private final Map<Integer, Class<? extends ListItem>> itemsTypeResolver = new HashMap<>();

	public boolean isEmpty() {
		return items.isEmpty();
	}

	@Override
	public final int getItemViewType(int position) {
		Class<? extends ListItem> itemClass = getItem(position).getClass();

		RecyclerViewHolderResolver resolver = viewHolderResolvers.get(itemClass);
		// On the first sight of a class, the subclass is asked once and both directions of the
		// mapping are recorded.
		if (resolver == null) {
			resolver = providerResolver(itemClass);
			viewHolderResolvers.put(itemClass, resolver);

			itemsTypeResolver.put(resolver.provideItemLayoutResId(), itemClass);
		}

		return resolver.provideItemLayoutResId();
	}

	protected abstract RecyclerViewHolderResolver providerResolver(Class<? extends ListItem> itemClass);

	private RecyclerViewHolderResolver getRecyclerViewHolderResolver(Class<? extends ListItem> itemClass) {
		RecyclerViewHolderResolver resolver = viewHolderResolvers.get(itemClass);
		if (resolver == null) {
			throw new IllegalArgumentException(
				"RecyclerViewHolderResolver has not been added for class=" + itemClass);
		}
		return resolver;
	}

	private RecyclerViewHolderResolver getRecyclerViewHolderResolver(int viewType) {
		Class<? extends ListItem> itemClass = itemsTypeResolver.get(viewType);
		if (itemClass == null) {
			throw new IllegalArgumentException(
				"RecyclerViewHolderResolver has not been added for viewType=" + viewType);
		}

		return getRecyclerViewHolderResolver(itemClass);
	}

	@SuppressWarnings("unchecked")
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Context context = parent.getContext();
		LayoutInflater inflater = LayoutInflater.from(context);

		// The view type is itself a layout resource id, so it can be inflated directly.
		View itemView = inflater.inflate(viewType, parent, false);

		return getRecyclerViewHolderResolver(viewType).onCreateViewHolder(itemView);
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		getRecyclerViewHolderResolver(getItem(position).getClass()).onBindViewHolder(holder, getItem(position));
	}

	@Override
	public int getHeaderPositionForItem(int itemPosition) {
		// Walks backwards from the item to the nearest header at or above it; returns -1 when none
		// exists, e.g. for items before the first header.
		for (int i = itemPosition; i >= 0; i--) {
			if (isHeader(i)) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public boolean isHeader(int itemPosition) {
		// Negative positions, such as the -1 from a failed header search, are never headers.
		return itemPosition >= 0 && getItem(itemPosition) instanceof StickyHeaderListItem;
	}

	@Override
	public int getHeaderLayout(int headerPosition) {
		return getItemViewType(headerPosition);
	}

	/**
	 * Does nothing by default; subclasses override it to fill the sticky header view.
	 */
	@Override
	public void bindHeaderData(View header, int headerPosition) {
	}

}
