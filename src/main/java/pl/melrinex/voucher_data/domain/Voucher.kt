/*
 * Holds one voucher with its usage counts, services and transactions, and writes itself into an
 * Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle fields in exactly
 * the same order, nested objects included, since the parcel carries no field names. The display
 * helpers turn raw server strings into UI text without changing the stored values.
 */
package pl.melrinex.voucher_data.domain

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.jvm.JvmField
import kotlinx.parcelize.parcelableCreator
import pl.melrinex.base.contract.VoucherContract

data class Voucher(
    var id: String,
    var name: String,
    var description: String?,
    var active: Boolean,
    var source: String?,
    var code: String?,
    var purchaseDate: String?,
    var expirationDate: String?,
    var usage: VoucherUsage,
    var services: List<VoucherService>,
    var transactions: List<VoucherTransaction>
) : Parcelable, VoucherContract {

    fun provideServicesAsSingleString(): String {
        // A service with a null name still adds an empty slot, so the names "A" and null join as
        // "A, ".
        return services.joinToString(", ") { it.name ?: "" }
    }

    fun provideSource(): VoucherSource = VoucherSource.findByServerValue(source)

    // Falls back to the raw value when it is not in yyyy-MM-dd format
    val displayExpirationDate: String? get() = expirationDate?.let { data ->
        try {
            // For example, 2022-04-07 becomes 07.04.2022; the system zone only anchors the start
            // of the day and does not shift the calendar date.
            LocalDate.parse(data, DateTimeFormatter.ofPattern("yyyy-MM-dd")).atStartOfDay(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        } catch (e: Exception) {
            data
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Voucher> {
            override fun createFromParcel(parcel: Parcel): Voucher {
                // Arguments follow the write order in writeToParcel. id and name use !! because
                // they are always written from non-null properties.
                return Voucher(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcelableCreator<VoucherUsage>().createFromParcel(parcel),
                    MutableList(parcel.readInt()) { parcelableCreator<VoucherService>().createFromParcel(parcel) },
                    MutableList(parcel.readInt()) { parcelableCreator<VoucherTransaction>().createFromParcel(parcel) },
                )
            }

            override fun newArray(size: Int): Array<Voucher?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeString(source)
        parcel.writeString(code)
        parcel.writeString(purchaseDate)
        parcel.writeString(expirationDate)
        // usage is written inline with no null marker, which matches the unconditional read
        // through VoucherUsage's creator.
        usage.writeToParcel(parcel, flags)
        // Each list is prefixed by its size, which createFromParcel uses to read exactly that many
        // elements.
        parcel.writeInt(services.size)
        services.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(transactions.size)
        transactions.forEach { it.writeToParcel(parcel, flags) }
    }

}
