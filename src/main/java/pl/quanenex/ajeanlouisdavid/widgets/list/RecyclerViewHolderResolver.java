/*
 * Contract pairing one layout resource with the creation and binding of its view holder, so
 * BaseRecycleAdapter can handle each item class generically.
 */
package pl.quanenex.ajeanlouisdavid.widgets.list;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerViewHolderResolver<HOLDER extends RecyclerView.ViewHolder, ITEM extends ListItem> {
	HOLDER onCreateViewHolder(View itemView);

	void onBindViewHolder(HOLDER holder, ITEM listItem);

	@LayoutRes
	int provideItemLayoutResId();

}
