package pl.quanenex.ajeanlouisdavid.feature.product.domain

import pl.quanenex.ajeanlouisdavid.widgets.list.ListItem

/**
 * One image of a product's gallery, shown by its url.
 */
data class ProductImage(val url: String) : ListItem
