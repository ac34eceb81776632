/*
 * Orders services for display with a single comparator built from three keys.
 */
package pl.melrinex.reservation_data.salon.details.domain

import kotlin.collections.sortedWith

import pl.melrinex.reservation_data.salon.details.store.VisitStore

// Promoted services first, then the most recently booked one, then by declared order.
fun List<Service>.sortedServices(visitStore: VisitStore): List<Service> {
    // Example: B with promoted=true, A as the recent service with order 1, and C with order 0 sort
    // to B, A, C.
    val sortByPromoted = compareByDescending<Service> { it.promoted }

    // With descending order, true sorts first, so a match on recentServiceId ranks just below
    // promotion.
    val sortByPromotedAndFavorite = sortByPromoted
        .thenByDescending { it.id == visitStore.recentServiceId }

    // sortedWith is stable, so equal order values keep their input order.
    return sortedWith(sortByPromotedAndFavorite.thenBy { it.order })
}
