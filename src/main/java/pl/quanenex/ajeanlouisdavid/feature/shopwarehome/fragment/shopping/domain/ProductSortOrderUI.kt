/*
 * Defines the five product sort orders. Each one pairs a text key with a label string resource and
 * an arrow icon. HOT is the default, and next() steps through the orders in declaration order.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem

enum class ProductSortOrderUI(val text: String, @StringRes val nameResId: Int, @DrawableRes val drawableRes: Int) :
    ComparableListItem<String> {

    HOT("hot", R.string.sorting_hot, R.drawable.ic_sort_arrow_down),
    NAME_ASC("name-asc", R.string.sorting_name_asc, R.drawable.ic_sort_arrow_down),
    NAME_DESC("name-desc", R.string.sorting_name_desc, R.drawable.ic_sort_arrow_up),
    PRICE_ASC("price-asc", R.string.sorting_price_asc, R.drawable.ic_sort_arrow_down),
    PRICE_DESC("price-desc", R.string.sorting_price_desc, R.drawable.ic_sort_arrow_up);

    companion object {
        val DEFAULT = HOT
    }

    /**
     * The text key serves as the identity when sort order items are compared as list items.
     */
    override val comparableAttr: String
        get() = text

    // Cycles to the following sort order, wrapping around after the last one
    fun next(): ProductSortOrderUI {
        // Example: from PRICE_DESC, ordinal 4, (4 + 1) % 5 = 0 gives HOT.
        return values()[(ordinal + 1) % values().size]
    }
}
