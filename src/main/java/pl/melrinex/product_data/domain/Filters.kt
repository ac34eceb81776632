/*
 * Helpers for working with facet and filter lists, all matching by label. None of them change the
 * input list; they return new lists holding copies or replacements.
 */
package pl.melrinex.product_data.domain

fun List<Facet>.clearedFacets(): List<Facet> = map { facet ->
    facet.copy(
        filters = facet.filters.map { it.copy(active = false) }
    )
}

fun List<Facet>.updateFacet(newFacet: Facet): List<Facet> = map {
    if (it.label == newFacet.label) newFacet else it
}

/**
 * Replaces a filter in every facet that has a filter with the same label, not only in the first
 * such facet.
 */
fun List<Facet>.updateFacetWithFilter(newFilter: Filter): List<Facet> = map { facet ->
    if (facet.hasFilter(newFilter)) {
        facet.copy(filters = facet.filters.updateFilter(newFilter))
    } else {
        facet
    }
}

val List<Facet>.activeFilters: List<Filter>
    get() = flatMap { it.filters.onlyActive }

/**
 * Adds up the magnitude of active filters across all facets. The result is 0 when no filter is
 * active.
 */
val List<Facet>.productCount: Int
    get() = activeFilters.sumBy { it.magnitude }

fun List<Filter>.clearedFilters(): List<Filter> = map { it.copy(active = false) }

fun List<Filter>.updateFilter(newFilter: Filter): List<Filter> = map {
    if (it.label == newFilter.label) newFilter else it
}

val List<Filter>.onlyActive: List<Filter>
    get() = filter { it.active }
