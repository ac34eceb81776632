/*
 * Turns a per-service key function into an index lookup, giving each position its service's key.
 */
package pl.melrinex.reservation.booking.step2servicelist

import pl.melrinex.reservation_data.salon.details.domain.Service

private class ItemKey(
    private val key: (Service) -> Any,
    private val items: List<Service>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(items[index])

}
