/*
 * Carries the booking choice of salon, city, service, date and optional hairdresser between
 * screens as a Parcelable. writeToParcel and createFromParcel must keep the same field order,
 * since a Parcel is read back in sequence.
 */
package pl.quanenex.ajeanlouisdavid.feature.userform.domain

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime
import pl.melrinex.reservation_data.salon.details.domain.Salon
import pl.melrinex.reservation_data.salon.details.domain.Service

data class UserFormWrapper(
        val salon: Salon,
        val city: String,
        val service: Service,
        val date: DateTime,
        val hairdresserId: String? = null,
        val selectedHairdresserName: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeParcelable(salon, flags)
            writeString(city)
            writeParcelable(service, flags)
            // The DateTime goes through Java serialization and is cast back on read.
            writeSerializable(date)
            writeString(hairdresserId)
            writeString(selectedHairdresserName)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<UserFormWrapper> {

        override fun createFromParcel(parcel: Parcel): UserFormWrapper {
            // The !! throws if salon, city or service reads back null, while both hairdresser
            // strings may stay null.
            return UserFormWrapper(
                    parcel.readParcelable<Salon>(UserFormWrapper::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readParcelable<Service>(UserFormWrapper::class.java.classLoader)!!,
                    parcel.readSerializable() as DateTime,
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<UserFormWrapper?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android reflectively looks up this static CREATOR field when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserFormWrapper> = Creator()
    }

}
