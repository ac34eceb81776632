/*
 * Chooses whether a home refresh reloads only home data or everything.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome

enum class ShopWareHomeRefresh {
    HOME_DATA,
    ALL
}
