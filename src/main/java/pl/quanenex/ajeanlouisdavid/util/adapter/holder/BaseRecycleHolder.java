/*
 * Base view holder for RecyclerView rows. The constructor binds ButterKnife-annotated fields to
 * the row view, and subclasses fill the row in bindValues.
 */
package pl.quanenex.ajeanlouisdavid.util.adapter.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseRecycleHolder<T> extends RecyclerView.ViewHolder {
	public BaseRecycleHolder(View itemView) {
		super(itemView);
		// Binding runs in the base constructor, before any subclass constructor body, so annotated
		// views already exist there.
		ButterKnife.bind(this, itemView);
	}

	protected Context getContext() {
		return itemView.getContext();
	}

	public abstract void bindValues(T data, int position);
}
