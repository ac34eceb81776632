/*
 * Holds a listing's label, the kind of id, the id, and optional facet links.
 */
package pl.melrinex.shopping_data.domain

data class ShoppingListingParams(
    val name: String,
    val type: String,
    val id: String,
    val facetLinks: String?
)
