/*
 * Classifies order history lines; only products and promotions count as shown in the cart.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.domain

enum class OrderHistoryItemTypeUI {
    PRODUCT, CHARITY, PROMOTION;

    val displayInCart: Boolean get() = this in listOf(PRODUCT, PROMOTION)
}
