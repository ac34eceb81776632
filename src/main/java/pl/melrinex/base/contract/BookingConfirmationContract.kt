/*
 * Describes a confirmed booking for display and calendar use: salon, optional hairdresser, visit
 * date and time, main service, address, and start and end millis.
 */
package pl.melrinex.base.contract

import android.os.Parcelable

interface BookingConfirmationContract : Parcelable {

    val contractSalonName: String

    val contractHairDresserName: String?

    val contractVisitDate: String

    val contractVisitTime: String

    val contractMainService: String

    val contractId: String

    val contractCityName: String

    val contractStreetName: String

    val hasCalendarEvent: Boolean

    val contractDateStartMillis: Long

    val contractDateEndMillis: Long
}
