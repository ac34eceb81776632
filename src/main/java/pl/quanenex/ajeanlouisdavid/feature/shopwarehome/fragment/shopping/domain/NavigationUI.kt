/*
 * Pairs a product value with a voucher that may be null.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain

data class NavigationUI constructor(
    val product: String,
    val voucher: String?
)
