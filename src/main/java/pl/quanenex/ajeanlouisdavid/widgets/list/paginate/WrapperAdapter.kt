/*
 * Wraps another adapter and appends a loading row at the end. Positions below the wrapped item
 * count go to the wrapped adapter unchanged, and the one position after them goes to
 * LoadingListItemCreator. Toggling displayLoadingRow adds or removes that row with a full refresh.
 */
package pl.quanenex.ajeanlouisdavid.widgets.list.paginate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the wrapped adapter's items and, while displayLoadingRow is on, one loading row after them.
 */
@Suppress("UNCHECKED_CAST")
class WrapperAdapter(
        wrappedAdapter: RecyclerView.Adapter<*>?,
        private val loadingListItemCreator: LoadingListItemCreator
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val wrappedAdapter = wrappedAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?

    private var displayLoadingRow = true

    fun displayLoadingRow(displayLoadingRow: Boolean) {
        if (this.displayLoadingRow != displayLoadingRow) {
            this.displayLoadingRow = displayLoadingRow
            // A full refresh, since the presence of the last row changes the item count.
            notifyDataSetChanged()
        }
    }

    /**
     * With 10 wrapped items the loading row is position 10 and getItemCount is 11; with the row
     * off, the count is 10 and nothing is a loading row.
     */
    fun isLoadingRow(position: Int): Boolean =
            displayLoadingRow && position == loadingRowPosition

    /**
     * A null wrapped adapter counts as zero items, so the loading row alone sits at position 0.
     */
    private val loadingRowPosition: Int
        get() = wrappedAdapter?.itemCount ?: 0

    override fun getItemCount(): Int =
            loadingRowPosition + if (displayLoadingRow) 1 else 0

    override fun getItemViewType(position: Int): Int =
            if (isLoadingRow(position)) ITEM_VIEW_TYPE_LOADING else wrappedAdapter!!.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == ITEM_VIEW_TYPE_LOADING) {
                loadingListItemCreator.onCreateViewHolder(parent, viewType)!!
            } else {
                wrappedAdapter!!.onCreateViewHolder(parent, viewType)
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isLoadingRow(position)) {
            // The loading creator binds its own holder; wrapped rows keep their positions, since
            // the loading row comes after them all.
            loadingListItemCreator.onBindViewHolder(holder, position)
        } else {
            wrappedAdapter!!.onBindViewHolder(holder, position)
        }
    }

    private companion object {
        /**
         * Wrapped view types must differ from this value, or their rows would be created by the
         * loading creator.
         */
        const val ITEM_VIEW_TYPE_LOADING = Int.MAX_VALUE - 50
    }
}
