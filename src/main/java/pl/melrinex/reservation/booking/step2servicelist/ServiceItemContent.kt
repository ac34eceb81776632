/*
 * Renders the service at one list index and records it as the store's recent service when it is
 * clicked.
 */
package pl.melrinex.reservation.booking.step2servicelist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import pl.melrinex.reservation_data.salon.details.domain.Service
import pl.melrinex.reservation_data.salon.details.store.VisitStore

@Composable
private fun ServiceItemContent(
    scope: LazyItemScope,
    index: Int,
    items: List<Service>,
    visitStore: VisitStore,
    onServiceClick: (Service) -> Unit,
) {
    val service = items[index]
    BookingServiceListItemContent(
        service = service,
        isRecentService = visitStore.recentServiceId == service.id,
        onClick = remember(onServiceClick, service, visitStore) {
            {
                onServiceClick(service)
                // Runs after the callback; later reads compare this id to mark the item as the
                // recent service.
                visitStore.recentServiceId = service.id
            }
        },
    )
}
