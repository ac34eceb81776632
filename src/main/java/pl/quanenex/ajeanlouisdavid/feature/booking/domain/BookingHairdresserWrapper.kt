/*
 * Holds one salon's data for choosing a hairdresser (visit hours, hairdresser slot results, city,
 * service and a date string) and travels between Android components as a Parcelable. Hairdressers
 * are grouped by slot status by filtering hairdresserList again on every call, so the flags, name
 * strings and messages always match the current list. The available group always starts with a
 * synthetic entry built from the salon's hours. writeToParcel and CREATOR.createFromParcel must
 * read and write the fields in the same order.
 */
package pl.quanenex.ajeanlouisdavid.feature.booking.domain

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import pl.melrinex.reservation_data.salon.details.domain.ReservationSlot.SlotStatus
import pl.melrinex.reservation_data.salon.details.domain.ReservationSlotHairdresser
import pl.melrinex.reservation_data.salon.details.domain.Salon
import pl.melrinex.reservation_data.salon.details.domain.Service
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.model.wrappers.VisitHourItem

data class BookingHairdresserWrapper(
    val salon: Salon,
    val hourList: List<VisitHourItem>,
    val hairdresserList: List<ReservationSlotHairdresser>,
    val city: String,
    val service: Service,
    val date: String
) : Parcelable {
    fun getSalonName(): String = salon.name

    /**
     * Parses date as year-month-day and returns it as day, full month name and year in the default
     * locale. A string in another layout makes parse throw ParseException.
     */
    fun getSalonDate(): String = SimpleDateFormat("dd MMMM yyyy")
        .format(SimpleDateFormat("yyyy-MM-dd").parse(date))

    /**
     * SERVICE_NOT_AVAILABLE lands in none of the three lists.
     */
    private fun getHairdresserAvailableList(): List<ReservationSlotHairdresser> =
        hairdresserList
            .filter { it.slotStatus == SlotStatus.AVAILABLE }

    private fun getHairdresserNoSlotsList(): List<ReservationSlotHairdresser> =
        hairdresserList
            .filter { it.slotStatus == SlotStatus.NO_SLOTS_AVAILABLE }

    private fun getHairdresserNoCustomerReservationsList(): List<ReservationSlotHairdresser> =
        hairdresserList
            .filter { it.slotStatus == SlotStatus.NO_CUSTOMER_RESERVATIONS_ACCEPTED }

    /**
     * True when at least one hairdresser has status NO_SLOTS_AVAILABLE.
     */
    val hasHairdresserNoSlots: Boolean
        get() = getHairdresserNoSlotsList().isNotEmpty()

    /**
     * Checks for the NO_CUSTOMER_RESERVATIONS_ACCEPTED status, the same group that
     * getHairdresserNoServiceNames and the no-customer-reservations message use.
     */
    val hasHairdresserNoServices: Boolean
        get() = getHairdresserNoCustomerReservationsList()
            .isNotEmpty()

    /**
     * Two matching hairdressers named A and B give "A, B". No match gives an empty string.
     */
    fun getHairdresserNoSlotsNames(): String = getHairdresserNoSlotsList()
        .joinToString(separator = ", ") { it.name }

    fun getHairdresserNoServiceNames(): String = getHairdresserNoCustomerReservationsList()
        .joinToString(separator = ", ") { it.name }

    /**
     * The list is never empty. With three AVAILABLE hairdressers it holds four entries, with the
     * no-preference entry at index 0.
     */
    fun getAvailableHairDressers(context: Context): List<ReservationSlotHairdresser> {
        val noPreferenceHairdresser = createNoPreferenceHairdresserItem(context)
        return listOf(noPreferenceHairdresser) + getHairdresserAvailableList()
    }

    /**
     * The count of no-slots hairdressers picks the text: 0 gives an empty string, 1 the singular
     * resource and 2 or more the plural one. None of these strings include names.
     */
    fun getHairdresserNoSlotsMessage(context: Context): String =
        when (getHairdresserNoSlotsList().size) {
            0 -> ""
            1 -> context.getString(
                R.string.label_hairdresser_no_slots_message,
            )

            else -> context.getString(
                R.string.label_hairdresser_no_slots_multiple_message,
            )
        }

    /**
     * Uses the same 0, 1 and many choice as the no-slots message, but counts hairdressers that
     * don't accept customer reservations.
     */
    fun getHairdresserNoCustomerReservationsMessage(
        context: Context
    ): String = when (getHairdresserNoCustomerReservationsList().size) {
        0 -> ""
        1 -> context.getString(
            R.string.label_dialog_booking_hairdressers_no_service_message,
        )

        else -> context.getString(
            R.string.label_dialog_booking_hairdressers_no_service_multiple_message,
        )
    }

    // "No preference" entry offering every visit hour of the salon
    private fun createNoPreferenceHairdresserItem(context: Context): ReservationSlotHairdresser {
        val noPreferenceName = context.getString(R.string.label_no_preferences)
        // This shadows the hourList property. Null hours are left out.
        val hourList: List<String> = hourList.mapNotNull { it.hour }
        // Empty id and status AVAILABLE. The hour strings are the salon's hours, not any one
        // hairdresser's.
        return ReservationSlotHairdresser(
            "",
            noPreferenceName,
            SlotStatus.AVAILABLE,
            hourList
        )
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each list is written as its size followed by its items, so the reader knows how many to
     * read. Hours go in as Serializable and the rest as Parcelable or String.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeParcelable(salon, flags)
            writeInt(hourList.size)
            hourList.forEach {
                writeSerializable(it)
            }
            writeInt(hairdresserList.size)
            hairdresserList.forEach {
                writeParcelable(it, flags)
            }
            writeString(city)
            writeParcelable(service, flags)
            writeString(date)
        }
    }

    /**
     * The Android Parcelable mechanism needs the companion to be named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<BookingHairdresserWrapper> {
        override fun createFromParcel(parcel: Parcel): BookingHairdresserWrapper {
            // Uses this class's loader to resolve Salon. The !! throws NullPointerException if a
            // null was written.
            val salon = parcel.readParcelable<Salon>(BookingHairdresserWrapper::class.java.classLoader)!!
            val hourListSize = parcel.readInt()
            // Capacity comes from the size prefix, and repeat reads exactly that many items.
            val hourList = ArrayList<VisitHourItem>(hourListSize)
            repeat(hourListSize) {
                // Throws ClassCastException if the stream holds a different serialized type at
                // this position.
                hourList.add(parcel.readSerializable() as VisitHourItem)
            }
            val hairdresserListSize = parcel.readInt()
            val hairdresserList = ArrayList<ReservationSlotHairdresser>(hairdresserListSize)
            repeat(hairdresserListSize) {
                hairdresserList.add(
                    parcel.readParcelable<ReservationSlotHairdresser>(BookingHairdresserWrapper::class.java.classLoader)!!
                )
            }
            // city and date are non-null properties, so a null string read here throws.
            val city = parcel.readString()!!
            val service = parcel.readParcelable<Service>(BookingHairdresserWrapper::class.java.classLoader)!!
            val date = parcel.readString()!!
            return BookingHairdresserWrapper(
                salon,
                hourList,
                hairdresserList,
                city,
                service,
                date,
            )
        }

        /**
         * The framework fills this array of nulls when it unparcels arrays of wrappers.
         */
        override fun newArray(size: Int): Array<BookingHairdresserWrapper?> {
            return arrayOfNulls(size)
        }
    }

}
