/*
 * Lets a grid give the loading row its own span size, while the wrapped lookup keeps sizing the
 * other rows at the same positions the wrapped adapter uses.
 */
package pl.quanenex.ajeanlouisdavid.widgets.list.paginate

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Gives the loading row its own span size and asks the wrapped lookup for every other position.
 */
class WrapperSpanSizeLookup(
        val wrappedSpanSizeLookup: GridLayoutManager.SpanSizeLookup,
        private val loadingListItemSpanLookup: LoadingListItemSpanLookup,
        private val wrapperAdapter: WrapperAdapter
) : GridLayoutManager.SpanSizeLookup() {

    /**
     * Asks wrapperAdapter for every position, so turning the loading row on or off changes the
     * answer with no extra call.
     */
    override fun getSpanSize(position: Int): Int =
            if (wrapperAdapter.isLoadingRow(position)) {
                loadingListItemSpanLookup.spanSize
            } else {
                wrappedSpanSizeLookup.getSpanSize(position)
            }
}
