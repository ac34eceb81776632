/*
 * Callback contract for a salon hairdresser click, passing the salon along with a list of visit
 * hour items and a list of reservation slot hairdressers.
 */
package pl.quanenex.ajeanlouisdavid.model.listeners

import pl.melrinex.reservation_data.salon.details.domain.ReservationSlotHairdresser
import pl.melrinex.reservation_data.salon.details.domain.Salon
import pl.quanenex.ajeanlouisdavid.model.wrappers.VisitHourItem

interface OnSalonHairdresserItemClickedListener {

    fun onSalonHairdresserClick(
        salon: Salon,
        hourList: List<VisitHourItem>,
        hairdresserList: List<ReservationSlotHairdresser>
    )
}
