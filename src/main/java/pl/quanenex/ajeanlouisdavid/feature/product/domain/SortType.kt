/*
 * Price sort orders, each with a label, an arrow icon and an API name; nextSortType cycles
 * DEFAULT, UP, DOWN, then back to DEFAULT.
 */
package pl.quanenex.ajeanlouisdavid.feature.product.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pl.quanenex.ajeanlouisdavid.R

enum class SortType(
    @StringRes val textRes: Int,
    @DrawableRes val drawableRes: Int,
    val apiName: String
) {
    /**
     * Here the drawable id is 0, which is not a valid resource id, so DEFAULT has no arrow icon.
     */
    DEFAULT(R.string.label_sort_default, 0, "default") {
        override fun nextSortType() = UP
    },
    UP(R.string.label_sort_price, R.drawable.ic_sort_arrow_up, "priceAsc") {
        override fun nextSortType() = DOWN
    },
    DOWN(R.string.label_sort_price, R.drawable.ic_sort_arrow_down, "priceDesc") {
        override fun nextSortType() = DEFAULT
    };

    abstract fun nextSortType(): SortType
}
