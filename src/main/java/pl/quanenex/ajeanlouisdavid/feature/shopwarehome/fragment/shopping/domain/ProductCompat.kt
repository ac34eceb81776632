/*
 * Gives callers one read-only view of a product's stock, name, code, prices, first image and
 * favourite and cart display flags.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain

interface ProductCompat {

    val compatHasPositiveStock: Boolean

    val compatName: String

    val compatProductCode: String

    /**
     * Null means no regular price, which compatHasRegularPrice reports as false.
     */
    val compatRegularPrice: Double?

    val compatHasRegularPrice: Boolean
        get() = compatRegularPrice != null

    val compatPrice: Double

    val compatFirstImage: String

    val compatIsFavorite: Boolean

    val compatCanDisplayFavorites: Boolean

    val compatCanDisplayCart: Boolean
}
