/*
 * Holds one configurable product attribute by id and name with its selectable options; lists
 * compare entries by id.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.domain

import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem

data class ProductConfigurationUI(
    val id: String,
    val name: String,
    val options: List<ProductOptionUI>,
) : ComparableListItem<String> {
    override val comparableAttr: String
        get() = id
}
