package pl.quanenex.ajeanlouisdavid.feature.product.domain

import pl.quanenex.ajeanlouisdavid.widgets.list.ListItem

/**
 * One picture of a product, shown in the product details gallery.
 */
data class ProductImage(val url: String) : ListItem
