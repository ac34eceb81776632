/*
 * Makes the loading row span a grid's full width. It reads the span count once at construction, so
 * a grid of 3 gives 3; any other layout manager, or null, gives 1.
 */
package pl.quanenex.ajeanlouisdavid.widgets.list.paginate

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DefaultLoadingListItemSpanLookup(layoutManager: RecyclerView.LayoutManager?) : LoadingListItemSpanLookup {

    override val spanSize: Int = if(layoutManager is GridLayoutManager)
        layoutManager.spanCount else 1
}
