/*
 * Holds the three results that GetForYouDataUseCase combines for the For You tab: start data, the
 * reservation list and the last visit.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.tabs.foryou.domain

import pl.melrinex.reservation_data.salon.details.domain.LastVisit
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.domain.StartDataUI
import pl.quanenex.ajeanlouisdavid.model.wrappers.MyReservationModel

data class ForYouDataWrapper(
    val startDataUI: StartDataUI,
    val reservations: List<MyReservationModel>,
    val lastReservation: LastVisit
)
