/*
 * Describes one product inside a cart bundle: optional name, image URL and unit price, comparable
 * as a ComparableListItem keyed by String.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.domain

import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem

interface CartBundleItemContract : ComparableListItem<String> {
    val cartBundleItemName: String?
    val cartBundleItemImageUrl: String?
    val cartBundleItemUnitCurrentPrice: Double?
}
