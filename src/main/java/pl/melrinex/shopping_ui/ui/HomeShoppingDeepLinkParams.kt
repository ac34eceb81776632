/*
 * Values a home shopping deep link can carry; each defaults to false or null.
 */
package pl.melrinex.shopping_ui.ui

data class HomeShoppingDeepLinkParams(
    val shouldOpenVouchers: Boolean = false,
    val categoryId: String? = null,
    val categoryIdParam: String? = null,
    val manufacturerId: String? = null,
    val seoId: String? = null
)
