/*
 * Turns one visit response into summary bookings, one per reservation, each repeating the visit's
 * salon, city, contact and note while taking service, start time and hairdresser from that
 * reservation.
 */
package pl.melrinex.reservation_data.booking.home.mapper

import org.joda.time.DateTime
import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.reservation_api.model.MyVisitDto
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking
import pl.melrinex.reservation_data.salon.details.mapper.SalonMapper
import pl.melrinex.reservation_data.salon.details.mapper.ServiceMapper

object SummaryBookingMapper : ModelMapper<MyVisitDto, List<SummaryBooking>> {

    override fun mapToTarget(model: MyVisitDto): List<SummaryBooking> {
        // Hairdresser data is only exposed when the visit has a selected hairdresser
        val isHairdresser = model.selectedHairdresser != null
        // A visit with no reservations maps to an empty list.
        return model.reservations.map {
            // A null visit id becomes an empty string in the first slot but stays null in the
            // later id slot; missing contact fields also become empty strings.
            SummaryBooking(
                model.id ?: "",
                SalonMapper.mapToTarget(model.salon),
                model.salon.location.city,
                ServiceMapper.mapToTarget(it.service),
                DateTime.parse(it.startDateTime),
                model.contact?.firstName ?: "",
                model.contact?.lastName ?: "",
                model.contact?.phone ?: "",
                model.id,
                model.note,
                if (isHairdresser) it.hairdresser?.id else null,
                if (isHairdresser) it.hairdresser?.name else null
            )
        }
    }
}
