/*
 * Holds the confirmation screen's booking contract; reading it before the activity assigns it
 * throws.
 */
package pl.melrinex.reservation.booking.confirmation

import javax.inject.Inject
import pl.melrinex.base.contract.BookingConfirmationContract
import pl.melrinex.core.viewmodel.BaseViewModel

class BookingConfirmationViewModel @Inject constructor() : BaseViewModel() {
    lateinit var contract: BookingConfirmationContract
}
