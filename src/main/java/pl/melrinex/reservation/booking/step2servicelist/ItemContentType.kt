/*
 * Turns a per-service content-type function into an index lookup; an index outside items throws
 * IndexOutOfBoundsException.
 */
package pl.melrinex.reservation.booking.step2servicelist

import pl.melrinex.reservation_data.salon.details.domain.Service

private class ItemContentType(
    private val contentType: (Service) -> Any?,
    private val items: List<Service>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType((items[index]))

}
