/*
 * Classifies a cart line item as a product, a charitable donation or a promotion.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain

enum class CartItemTypeUI {

    PRODUCT,
    CHARITY,
    PROMOTION
}
