/*
 * Receives the next page's URL when the list nears its end.
 */
package pl.quanenex.ajeanlouisdavid.widgets.list.paginate

interface PaginationCallbacks {
    fun onLoadMore(nextPageUrl: String)
}
