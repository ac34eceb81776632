/*
 * Holds a parcelable product for the shopping UI and derives flags from its fields on every read
 * rather than storing them. It acts as a list item identified by id. Through the compat properties
 * it also acts as a ProductCompat, so code can use it alongside other product types.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem

@Parcelize
data class ProductUI(
    val id: String,
    val manufacturer: ManufacturerUI,
    val description: String,
    val selectedProperties: List<PropertyUI>,
    val allProperties: List<PropertyUI>,
    val name: String,
    val currentPrice: Double,
    val regularPrice: Double?,
    val volume: String?,
    val line: String,
    val imgUrl: String,
    val voucherUI: VoucherUI?,
    var onWishList: Boolean?,
    val availableStock: Int,
    val hasOptions: Boolean,
) : Parcelable, ComparableListItem<String>, ProductCompat {

    val isVoucher get() = voucherUI != null
    /**
     * A null volume and a blank one such as " " both give false.
     */
    val hasVolume get() = volume?.isNotBlank() ?: false
    val hasRegularPrice get() = regularPrice != null
    val brand: String get() = manufacturer.name
    /**
     * Keeps only properties that have at least one option, whether or not any option is checked.
     */
    val nonEmptySelectedProperties get() = selectedProperties.filter { it.options.isNotEmpty() }
    /**
     * Zero or negative stock counts as out of stock; compatHasPositiveStock below is its exact
     * negation.
     */
    val outOfStock get() = availableStock <= 0

    override val compatName get() = name
    override val compatPrice get() = currentPrice
    override val compatRegularPrice get() = regularPrice
    override val compatFirstImage get() = imgUrl
    override val compatHasPositiveStock get() = availableStock > 0
    /**
     * Example: availableStock 3 with hasOptions true still gives false, because products with
     * options never show the cart.
     */
    override val compatCanDisplayCart get() = !hasOptions && compatHasPositiveStock
    override val compatCanDisplayFavorites get() = onWishList != null
    /**
     * The null check runs first, so requireNotNull cannot throw here; a null onWishList gives
     * false.
     */
    override val compatIsFavorite get() = compatCanDisplayFavorites && requireNotNull(onWishList)
    /**
     * This type always reports an empty product code.
     */
    override val compatProductCode get() = ""

    override val comparableAttr get() = id
}
