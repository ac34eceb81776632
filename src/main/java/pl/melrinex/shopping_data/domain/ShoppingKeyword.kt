/*
 * A parcelable listing entry built from a typed keyword.
 */
package pl.melrinex.shopping_data.domain

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShoppingKeyword(
    override val idCategory: String?,
    override val idManufacturer: String?,
    override val idSeo: String?,
    override val facetLinks: String?,
    val type: String,
    val value: String
) : ShoppingListing {
    /**
     * Because name is the keyword's value, listingParams labels its result with that text.
     */
    override val name: String
        get() = value
}
