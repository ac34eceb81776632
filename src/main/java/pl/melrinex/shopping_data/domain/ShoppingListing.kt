/*
 * Describes a parcelable item that can open a product listing and turns its ids into request
 * parameters.
 */
package pl.melrinex.shopping_data.domain

import android.os.Parcelable

interface ShoppingListing : Parcelable {
    val idCategory: String?
    val idManufacturer: String?
    val idSeo: String?
    val facetLinks: String?
    val name: String

    // SEO id takes precedence, then category, then manufacturer.
    val listingParams: ShoppingListingParams? get() {
        // Example: idSeo "5" and idCategory "3" give type "seo" with id "5", and facetLinks passes
        // through unchanged.
        idSeo?.let { id -> return ShoppingListingParams(name, "seo", id, facetLinks) }
        idCategory?.let { id ->
            return ShoppingListingParams(name, "category", id, facetLinks)
        }
        idManufacturer?.let { id ->
            return ShoppingListingParams(name, "manufacturer", id, facetLinks)
        }
        // With all three ids null, the item cannot open a listing.
        return null
    }
}
