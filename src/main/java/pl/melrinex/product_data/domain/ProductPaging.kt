/*
 * Parcelable contract holding a product with its sort orders, facets, item total and selected
 * sort.
 */
package pl.melrinex.product_data.domain

import android.os.Parcelable

interface ProductPaging : Parcelable {

    val product: Product?

    var sortOrderList: List<SortOrder>

    var facetList: List<Facet>

    var totalItems: Int

    var sortSelected: String
}
