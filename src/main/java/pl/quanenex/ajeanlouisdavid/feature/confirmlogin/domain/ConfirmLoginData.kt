/*
 * Holds the outcome of a login check so it can be passed between Android components as a
 * Parcelable. The account-type flags combine newUser and hasLoyalty, and the requires flags test
 * requiredFields for exact, case-sensitive names. Writing and reading must keep the same field
 * order.
 */
package pl.quanenex.ajeanlouisdavid.feature.confirmlogin.domain

import android.os.Parcel
import android.os.Parcelable

data class ConfirmLoginData(
    val phoneNumber: String,
    val requiredFields: List<String>,
    val newUser: Boolean,
    val hasLoyalty: Boolean,
    val openProfileAfterLogin: Boolean,
) : Parcelable {
    val existingUserWithCard get() = !newUser && hasLoyalty
    val existingUseWithoutCard get() = !newUser && !hasLoyalty
    val newUserWithoutCard get() = newUser && !hasLoyalty

    val requiresToken: Boolean get() = requiredFields.contains("token")
    val requiresFirstName: Boolean get() = requiredFields.contains("firstName")
    val requiresLastName: Boolean get() = requiredFields.contains("lastName")
    val requiresPassword: Boolean get() = requiredFields.contains("password")

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        parcel.writeString(phoneNumber)
        parcel.writeStringList(requiredFields)
        // Booleans go out as 1 or 0 and come back as true for any non-zero int.
        parcel.writeInt(if (newUser) 1 else 0)
        parcel.writeInt(if (hasLoyalty) 1 else 0)
        parcel.writeInt(if (openProfileAfterLogin) 1 else 0)
    }

    class Creator : Parcelable.Creator<ConfirmLoginData> {
        /**
         * Reads fields in the order writeToParcel wrote them, and a null string or list throws
         * through !!.
         */
        override fun createFromParcel(parcel: Parcel) = ConfirmLoginData(
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<out ConfirmLoginData?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmLoginData> = ConfirmLoginData.Creator()
    }
}
