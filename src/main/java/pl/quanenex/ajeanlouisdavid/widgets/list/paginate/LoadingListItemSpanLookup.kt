/*
 * Gives how many grid spans the loading row occupies.
 */
package pl.quanenex.ajeanlouisdavid.widgets.list.paginate

interface LoadingListItemSpanLookup {
    val spanSize: Int
}
