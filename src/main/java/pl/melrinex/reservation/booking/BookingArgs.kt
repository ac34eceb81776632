/*
 * Sealed, so an exhaustive when must cover every start mode. Each case is @Parcelize-d to fit in
 * an intent extra, and the cases range from no preset data up to a preset time with an optional
 * hairdresser.
 */
package pl.melrinex.reservation.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.melrinex.base.contract.SalonBasic
import pl.melrinex.base.contract.SalonSimple

/**
 * How the booking flow starts; travels in the BookingActivity intent.
 */
sealed interface BookingArgs : Parcelable {

    @Parcelize
    data object NewBooking : BookingArgs

    @Parcelize
    data class NewBookingWithData(
        val serviceId: String,
        val salonSimple: SalonBasic,
    ) : BookingArgs

    @Parcelize
    data class EditBooking(
        val reservationId: String,
    ) : BookingArgs

    @Parcelize
    data class QuickBooking(
        val serviceId: String,
        val salonSimple: SalonSimple,
        val time: String,
        val hairdresserId: String?,
    ) : BookingArgs
}
