/*
 * Holds the chosen property options, sort order and price bounds of a product filter, and reports
 * whether any of them is active. Options are mutable: clearSelectedProperties unchecks them in
 * place, so every holder of the same PropertyUI objects sees the change.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import pl.quanenex.ajeanlouisdavid.feature.shopwareproductfilter.domain.OptionUI

@Parcelize
data class ProductFilterUi(
    val propertyList: List<PropertyUI>,
    val sortOrderUI: ProductSortOrderUI = ProductSortOrderUI.DEFAULT,
    val priceFrom: String? = null,
    val priceTo: String? = null,
) : Parcelable {

    private val hasOptions: Boolean
        get() = propertyList.isNotEmpty() && propertyList.any { it.getSelectedOptions().isNotEmpty() }

    /**
     * Null or blank bounds count as unset; priceFrom " " with priceTo null gives false.
     */
    private val hasPrice: Boolean
        get() = !priceFrom.isNullOrBlank() || !priceTo.isNullOrBlank()

    val validPropertyList: List<PropertyUI>
        get() {
            // Drops properties named in excludedProperties, while propertyList itself keeps them.
            return propertyList.filter { property ->
                property.name !in excludedProperties
            }
        }

    fun getHasActiveFilters(): Boolean {
        return hasOptions || hasPrice
    }

    fun clearSelectedProperties() {
        propertyList.forEach { property ->
            property.options.forEach { option: OptionUI ->
                option.checked = false
            }
        }
    }

    companion object {
        private val excludedProperties = listOf("Linia")
    }
}
