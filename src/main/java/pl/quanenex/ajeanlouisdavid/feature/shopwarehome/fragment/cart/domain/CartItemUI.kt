package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain

/**
 * Cart item ui
 */
data class CartItemUI(
        val quantity: Int,
        val referencedId: String,
        val type: CartItemTypeUI
)
