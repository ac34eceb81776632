/*
 * Adds endless-scroll paging to a RecyclerView. Scrolling and adapter changes both lead to
 * checkEndOffset, which passes the next page URL to the callbacks when the end is near. Optionally
 * the adapter is swapped for a WrapperAdapter that shows a loading row and is kept in sync by
 * forwarding the original adapter's change notices; grids also get a WrapperSpanSizeLookup. unbind
 * reverses the scroll listener, adapter and span lookup swaps.
 */
package pl.quanenex.ajeanlouisdavid.widgets.list.paginate

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.quanenex.ajeanlouisdavid.feature.history.points.domain.PageLinks

class RecyclerPaginate(
        private val recyclerView: RecyclerView,
        private val callbacks: PaginationCallbacks,
        private val loadingTriggerThreshold: Int,
        private val addLoadingListItem: Boolean,
        private val loadingListItemCreator: LoadingListItemCreator,
        private val loadingListItemSpanLookup: LoadingListItemSpanLookup
) {
    /**
     * Nothing here writes pageLinks or isLoading; callers must set them. isLoading should stay
     * true while a request runs, or each scroll near the end calls onLoadMore again.
     */
    var pageLinks: PageLinks? = null
    var isLoading: Boolean = false

    private val onScrollListener: RecyclerView.OnScrollListener
    private val dataObserver: RecyclerView.AdapterDataObserver

    private var wrapperSpanSizeLookup: WrapperSpanSizeLookup? = null

    private var wrapperAdapter: WrapperAdapter? = null

    /**
     * A null pageLinks, a null next or a blank next all mean there is no more data.
     */
    private val canLoadMoreData: Boolean
        get() = pageLinks?.next?.isNotBlank() == true

    init {

        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                checkEndOffset()
            }
        }

        // Each override repeats the original adapter's notice on the wrapper so its positions stay
        // in step, then re-evaluates the loading row and the end offset.
        dataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                if (wrapperAdapter != null) {
                    wrapperAdapter!!.notifyDataSetChanged()
                }
                onAdapterDataChanged()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (wrapperAdapter != null) {
                    wrapperAdapter!!.notifyItemRangeInserted(positionStart, itemCount)
                }
                onAdapterDataChanged()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                if (wrapperAdapter != null) {
                    wrapperAdapter!!.notifyItemRangeChanged(positionStart, itemCount)
                }
                onAdapterDataChanged()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                if (wrapperAdapter != null) {
                    wrapperAdapter!!.notifyItemRangeChanged(positionStart, itemCount, payload)
                }
                onAdapterDataChanged()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                if (wrapperAdapter != null) {
                    wrapperAdapter!!.notifyItemRangeRemoved(positionStart, itemCount)
                }
                onAdapterDataChanged()
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                if (wrapperAdapter != null) {
                    wrapperAdapter!!.notifyItemMoved(fromPosition, toPosition)
                }
                onAdapterDataChanged()
            }
        }

        recyclerView.addOnScrollListener(onScrollListener)

        // Without the loading item no observer is registered, so adapter changes do not trigger a
        // check; only scrolling does.
        if (addLoadingListItem) {
            wrapperAdapter = createAndSettleWrapperAdapter()
        }
        // The initial check lets an empty list request its first page at once, since
        // totalItemCount 0 satisfies the condition.
        onAdapterDataChanged()
    }

    private fun createAndSettleWrapperAdapter(): WrapperAdapter {
        val wrapperAdapter = WrapperAdapter(recyclerView.adapter, loadingListItemCreator)
        val originAdapter = recyclerView.adapter

        originAdapter?.registerAdapterDataObserver(dataObserver)

        recyclerView.adapter = wrapperAdapter

        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            // The original lookup is kept inside the wrapper so unbind can restore it.
            val originSpanSizeLookup = layoutManager.getSpanSizeLookup()
            wrapperSpanSizeLookup = WrapperSpanSizeLookup(originSpanSizeLookup, loadingListItemSpanLookup, wrapperAdapter)
            layoutManager.setSpanSizeLookup(wrapperSpanSizeLookup)
        }

        return wrapperAdapter
    }

    fun unbind() {
        recyclerView.removeOnScrollListener(onScrollListener)

        // Restores the original adapter and stops observing it only if the wrapper is still
        // installed.
        if (recyclerView.adapter is WrapperAdapter) {
            val originAdapter = (recyclerView.adapter as WrapperAdapter).wrappedAdapter
            originAdapter!!.unregisterAdapterDataObserver(dataObserver)
            recyclerView.adapter = originAdapter
        }

        if (recyclerView.layoutManager is GridLayoutManager) {
            if (wrapperSpanSizeLookup != null) {
                val originSpanSizeLookup = wrapperSpanSizeLookup!!.wrappedSpanSizeLookup
                (recyclerView.layoutManager as GridLayoutManager).setSpanSizeLookup(originSpanSizeLookup)
            }
        }
    }

    internal fun checkEndOffset() {
        // childCount is the number of attached child views, used here as the count of visible
        // items.
        val lastVisibleItemPosition = recyclerView.childCount
        val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
        var firstVisibleItemPosition = 0

        if (recyclerView.layoutManager is LinearLayoutManager) {
            firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager)
                    .findFirstVisibleItemPosition()
        } else {
            // GridLayoutManager subclasses LinearLayoutManager, so grids pass. Because the
            // constructor runs this check, building with any other layout manager throws.
            throw IllegalStateException("LayoutManager needs to subclass LinearLayoutManager")
        }

        // Example with threshold 5, 50 items and 10 children: first visible 36 gives 40 <= 41, so
        // it loads; first visible 34 gives 40 <= 39, so it does not.
        if (canLoadMoreData && !isLoading && (totalItemCount - lastVisibleItemPosition <= firstVisibleItemPosition + loadingTriggerThreshold || totalItemCount == 0)) {
            callbacks.onLoadMore(pageLinks!!.next!!)
        }
    }

    /**
     * The loading row shows only while another page exists.
     */
    private fun onAdapterDataChanged() {
        if (wrapperAdapter != null) {
            wrapperAdapter!!.displayLoadingRow(canLoadMoreData)
        }
        checkEndOffset()
    }

    class Builder(private val recyclerView: RecyclerView, private val callbacks: PaginationCallbacks) {
        private var loadingTriggerThreshold = 5
        private var addLoadingListItem = true
        private var loadingListItemCreator: LoadingListItemCreator = LoadingListItemCreator.DEFAULT
        /**
         * This value comes from the layout manager present when the Builder is created, so a grid
         * must be set before that for the loading row to span its full width.
         */
        private var loadingListItemSpanLookup: LoadingListItemSpanLookup = DefaultLoadingListItemSpanLookup(recyclerView.layoutManager)

        fun setLoadingTriggerThreshold(threshold: Int): Builder {
            loadingTriggerThreshold = threshold
            return this
        }

        fun addLoadingListItem(addLoadingListItem: Boolean): Builder {
            this.addLoadingListItem = addLoadingListItem
            return this
        }

        fun setLoadingListItemCreator(creator: LoadingListItemCreator): Builder {
            loadingListItemCreator = creator
            return this
        }

        fun setLoadingListItemSpanSizeLookup(loadingListItemSpanLookup: LoadingListItemSpanLookup): Builder {
            this.loadingListItemSpanLookup = loadingListItemSpanLookup
            return this
        }

        fun build(): RecyclerPaginate {

            // Both checks throw IllegalStateException with the given message when the adapter or
            // layout manager is missing.
            check(recyclerView.adapter != null) { "Adapter needs to be set!" }

            checkNotNull(recyclerView.layoutManager) { "LayoutManager needs to be set on the RecyclerView" }

            return RecyclerPaginate(recyclerView, callbacks, loadingTriggerThreshold, addLoadingListItem, loadingListItemCreator, loadingListItemSpanLookup)
        }
    }
}
