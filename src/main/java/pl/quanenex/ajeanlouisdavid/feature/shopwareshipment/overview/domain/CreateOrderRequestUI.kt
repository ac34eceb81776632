/*
 * Carries an optional, mutable comment to attach when creating an order.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.domain

data class CreateOrderRequestUI(
    var comment: String?
)
