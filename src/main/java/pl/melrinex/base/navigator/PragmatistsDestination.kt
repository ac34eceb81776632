/*
 * Defines the closed set of navigation targets that implement NavDestination. They are grouped
 * into nested sealed interfaces for booking, reservation, messages and profile, with standalone
 * objects for the remaining screens. Each target carries only the arguments its screen needs, and
 * targets without arguments are data objects. Because the hierarchy is sealed, an exhaustive
 * `when` over it must cover every new subtype.
 */
package pl.melrinex.base.navigator

import pl.melrinex.base.contract.NotificationContract
import pl.melrinex.base.contract.SalonBasic
import pl.melrinex.base.contract.SalonSimple
import pl.melrinex.base.contract.VoucherContract

sealed interface PragmatistsDestination : NavDestination {
    /**
     * This is a plain class, not a data class, so two instances with the same id are not equal and
     * have no generated toString.
     */
    class ReservationById(val id: String) : PragmatistsDestination

    sealed interface Booking : PragmatistsDestination {

        data object New : Booking

        data class NewWithData(
            val serviceId: String,
            val salonSimple: SalonBasic,
        ) : Booking

        data class Edit(
            val reservationId: String,
        ) : Booking

        data class Quick(
            val serviceId: String,
            val salonSimple: SalonSimple,
            val time: String,
            val hairdresserId: String?,
        ) : Booking
    }

    sealed interface Reservation : PragmatistsDestination {
        class EditReservationNote(
            val id: String,
        ) : Reservation

        /**
         * Each subclass fixes its own tabIndex, so callers pass only the salon id. For example,
         * PriceBook("s1").tabIndex is 1. Overriding salonId in the data classes makes it part of
         * their equals and copy.
         */
        sealed class SalonDetails(
            open val salonId: String,
            val tabIndex: Int,
        ) : Reservation {
            data class Info(override val salonId: String) : SalonDetails(salonId, 0)
            data class PriceBook(override val salonId: String) : SalonDetails(salonId, 1)
            data class Opinions(override val salonId: String) : SalonDetails(salonId, 2)
        }
    }

    sealed interface Message : PragmatistsDestination {
        data object Notification : Message
        data object Contact : Message
        class NotificationDetails(val notification: NotificationContract) : Message
    }

    sealed interface Profile : PragmatistsDestination {
        data class Show(
            val screenPosition: ScreenPosition = ScreenPosition.TOP,
        ) : Profile {
            /**
             * The offsets are fractions from 0 to 1. Declaration order is TOP, BOTTOM, MIDDLE, so
             * ordinal does not follow percentOffset.
             */
            enum class ScreenPosition(val percentOffset: Float) {
                TOP(0f),
                BOTTOM(1f),
                MIDDLE(0.5f),
            }
        }

        data object Edit : Profile
        data object Birthday : Profile
        data object Additional : Profile
        data class EmailCode(val isOptional: Boolean) : Profile
        data class EmailCodeWithEmail(val email: String, val isOptional: Boolean) : Profile
        data object QRCode : Profile
    }

    data object VoucherList : PragmatistsDestination
    class VoucherDetail(val voucherContract: VoucherContract) : PragmatistsDestination
    data object FavoriteSalon : PragmatistsDestination
    data object PointsAndPayments : PragmatistsDestination
    data object Promotions : PragmatistsDestination
    data object About : PragmatistsDestination
    /**
     * This object is distinct from Message.Contact, so references to either must be qualified.
     */
    data object Contact : PragmatistsDestination
}
