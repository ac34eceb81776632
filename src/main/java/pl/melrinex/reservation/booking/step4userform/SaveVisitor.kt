/*
 * Reads the current first name, last name and phone number from Compose state holders. It then
 * saves them as an anonymous visitor in the visit store from a suspend call.
 */
package pl.melrinex.reservation.booking.step4userform

import androidx.compose.runtime.MutableState
import kotlin.Pair
import pl.melrinex.reservation_data.booking.home.domain.AnonymousVisitor
import pl.melrinex.reservation_data.salon.details.store.VisitStore

internal suspend fun saveVisitor(
    store: VisitStore,
    firstName: MutableState<String>,
    lastName: MutableState<String>,
    phoneNumberPair: MutableState<Pair<String, String>>,
) {
    // Each value is read once, so later edits to the states do not affect this save. The two phone
    // parts are joined with no separator: for example, "12" and "345" give "12345".
    val first = firstName.value
    val last = lastName.value
    val number = phoneNumberPair.value.first
    val netNumber = phoneNumberPair.value.second
    // Both parts of the phone number are stored as one string
    store.saveAnonymousVisitor(AnonymousVisitor(first, last, number + netNumber))
}
