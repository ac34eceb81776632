/*
 * Saves null as the anonymous visitor in the given visit store.
 */
package pl.melrinex.reservation.booking.step4userform

import pl.melrinex.reservation_data.salon.details.store.VisitStore

internal suspend fun saveEmptyVisitor(store: VisitStore) {
    store.saveAnonymousVisitor(null)
}
