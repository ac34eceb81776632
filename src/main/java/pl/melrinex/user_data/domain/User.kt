/*
 * Models the user profile and helpers that read and rewrite its marketing consent list. The
 * consent extensions work on copies: withSmsConsent and withEmailConsent copy the list, use the
 * mutable setters to replace the entry for one channel, and return a read-only list. User is
 * serializable and writes its Parcelable form by hand, so writeToParcel and
 * Creator.createFromParcel must visit the fields in the same order with the same null flags. The
 * require accessors turn a missing field into an exception for callers that assume it is present.
 */
package pl.melrinex.user_data.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

private const val LEAP_YEAR = 2000

/**
 * The receiver is left unchanged. For example, [EMAIL granted, TELEMARKETING denied] with true
 * gives [EMAIL granted, TELEMARKETING granted], and a list with no TELEMARKETING entry gains one.
 */
fun List<UserMarketingConsent>.withSmsConsent(granted: Boolean) = toMutableList()
    .apply { smsMarketingConsent = granted }
    .toList()

fun List<UserMarketingConsent>.withEmailConsent(granted: Boolean) = toMutableList()
    .apply { emailMarketingConsent = granted }
    .toList()

/**
 * False for a null list, an empty list, or a list with no granted TELEMARKETING entry; one granted
 * entry is enough even if a duplicate is denied.
 */
val List<UserMarketingConsent>?.hasSmsMarketingConsentGranted
    get() = this?.any { it.granted && it.channel == UserMarketingChannel.TELEMARKETING }
        ?: false

val List<UserMarketingConsent>?.hasEmailMarketingConsentGranted
    get() = this?.any { it.granted && it.channel == UserMarketingChannel.EMAIL }
        ?: false

/**
 * The getter throws NoSuchElementException when no TELEMARKETING entry exists; with duplicates it
 * reads the first one.
 */
var MutableList<UserMarketingConsent>.smsMarketingConsent
    get() = first { it.channel == UserMarketingChannel.TELEMARKETING }.granted
    set(value) {
        // Removing every matching entry first keeps at most one per channel; the new entry is
        // appended, so it ends up last in the list.
        removeIf { it.channel == UserMarketingChannel.TELEMARKETING }
        add(UserMarketingConsent(channel = UserMarketingChannel.TELEMARKETING, granted = value))
    }

/**
 * Same contract as smsMarketingConsent, applied to the EMAIL channel.
 */
var MutableList<UserMarketingConsent>.emailMarketingConsent
    get() = first { it.channel == UserMarketingChannel.EMAIL }.granted
    set(value) {
        removeIf { it.channel == UserMarketingChannel.EMAIL }
        add(UserMarketingConsent(channel = UserMarketingChannel.EMAIL, granted = value))
    }

@Serializable
data class User(
    val firstName: String? = null,
    val lastName: String? = null,
    val sex: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val unconfirmedEmail: String? = null,
    val birthday: UserBirthday? = null,
    val cardNumber: String? = null,
    val points: Int? = null,
    val type: String? = null,
    val identifiers: UserIdentifiers? = null,
    val preferredSalon: UserSalon? = null,
    val suggestedSalon: UserSalon? = null,
    val suggestedServices: List<String>? = null,
    val marketingConsents: List<UserMarketingConsent>? = null,
    val hasPassword: Boolean = false,
    val isGoogleAuth: Boolean = false
) : Parcelable {

    /**
     * Each require accessor throws IllegalArgumentException when its field is null, so use it only
     * where the value must already be present.
     */
    val requireFirstName: String get() = requireNotNull(firstName)
    val requireLastName: String get() = requireNotNull(lastName)
    val requirePhone: String get() = requireNotNull(phone)
    val requireEmail: String get() = requireNotNull(email)
    val requireUnconfirmedEmail: String get() = requireNotNull(unconfirmedEmail)
    val requireCardNumber: String get() = requireNotNull(cardNumber)
    val requirePoints: Int get() = requireNotNull(points)
    /**
     * Throws on a null preferred salon, before the name is read.
     */
    val requireFavSalonName: String get() = requireNotNull(preferredSalon).name
    val requireBirthdayString: String get() = requireNotNull(birthday).dateString
    val isUserMen get() = UserSex.fromServerValue(sex) == UserSex.MALE
    val isSexSet get() = UserSex.fromServerValue(sex) != UserSex.UNKNOWN

    /**
     * True only when there is a birthday and both email and SMS consents are granted; for example,
     * a birthday with only email granted gives false.
     */
    val hasAllAdditionalData: Boolean
        get() {
            val hasBirthday = birthday != null
            val isMailConsent = marketingConsents.hasEmailMarketingConsentGranted
            val isSmsConsent = marketingConsents.hasSmsMarketingConsentGranted
            return hasBirthday && isMailConsent && isSmsConsent
        }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable objects and the Int are preceded by a 0/1 presence flag, while strings and the
     * string list rely on Parcel's own null handling. Any field added or moved here must be
     * changed in createFromParcel in the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(firstName)
            writeString(lastName)
            writeString(sex)
            writeString(phone)
            writeString(email)
            writeString(unconfirmedEmail)
            if (birthday == null) {
                writeInt(0)
            } else {
                writeInt(1)
                birthday.writeToParcel(this, flags)
            }
            writeString(cardNumber)
            if (points == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(points)
            }
            writeString(type)
            if (identifiers == null) {
                writeInt(0)
            } else {
                writeInt(1)
                identifiers.writeToParcel(this, flags)
            }
            if (preferredSalon == null) {
                writeInt(0)
            } else {
                writeInt(1)
                preferredSalon.writeToParcel(this, flags)
            }
            if (suggestedSalon == null) {
                writeInt(0)
            } else {
                writeInt(1)
                suggestedSalon.writeToParcel(this, flags)
            }
            writeStringList(suggestedServices)
            if (marketingConsents == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count is written before the elements so that the reader knows how many to
                // read back.
                writeInt(marketingConsents.size)
                marketingConsents.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            // Booleans are written as ints; the reader treats any nonzero value as true.
            writeInt(if (hasPassword) 1 else 0)
            writeInt(if (isGoogleAuth) 1 else 0)
        }
    }

    /**
     * Reads the fields in the order they were written; a mismatch shifts every later read and
     * corrupts the result.
     */
    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return with(parcel) {
                val firstName = readString()
                val lastName = readString()
                val sex = readString()
                val phone = readString()
                val email = readString()
                val unconfirmedEmail = readString()
                // A 0 flag means null; otherwise the nested object's data follows immediately.
                val birthday = if (readInt() == 0) null else parcelableCreator<UserBirthday>().createFromParcel(parcel)
                val cardNumber = readString()
                val points = if (readInt() == 0) null else readInt()
                val type = readString()
                val identifiers = if (readInt() == 0) null else parcelableCreator<UserIdentifiers>().createFromParcel(parcel)
                val preferredSalon = if (readInt() == 0) null else parcelableCreator<UserSalon>().createFromParcel(parcel)
                val suggestedSalon = if (readInt() == 0) null else parcelableCreator<UserSalon>().createFromParcel(parcel)
                // Returns null when writeStringList was given null, so a null list and an empty
                // list stay distinct.
                val suggestedServices = createStringArrayList()
                val marketingConsents = if (readInt() == 0) null else {
                    val size = readInt()
                    val consents = ArrayList<UserMarketingConsent>(size)
                    repeat(size) {
                        // The list is presized from the written count, and each element is read
                        // through its class's CREATOR.
                        consents.add(parcelableCreator<UserMarketingConsent>().createFromParcel(parcel))
                    }
                    consents
                }
                val hasPassword = readInt() != 0
                val isGoogleAuth = readInt() != 0
                User(
                    firstName,
                    lastName,
                    sex,
                    phone,
                    email,
                    unconfirmedEmail,
                    birthday,
                    cardNumber,
                    points,
                    type,
                    identifiers,
                    preferredSalon,
                    suggestedSalon,
                    suggestedServices,
                    marketingConsents,
                    hasPassword,
                    isGoogleAuth
                )
            }
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }
}
