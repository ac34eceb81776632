/*
 * Describes a voucher for display: its price, how long it is valid, its visit count, images, sexes
 * and included services. It also carries that voucher across an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order. Services are written as a count
 * followed by each nested VoucherServiceUI's own fields, so reading consumes exactly the entries
 * that were written. The two display helpers turn the month and visit counts into plural-aware
 * strings from resources.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import pl.quanenex.ajeanlouisdavid.R

data class VoucherUI(
    val description: String,
    val expirationInMonths: Int,
    val images: List<String>,
    val name: String,
    val numberOfEntries: Int,
    val price: Double,
    val productCode: String,
    val services: List<VoucherServiceUI>,
    val sex: List<String>
) : Parcelable {

    // Service names, one per line
    val flattenServices = services.joinToString(",\n") { it.name }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherUI> = object : Parcelable.Creator<VoucherUI> {
            override fun createFromParcel(source: Parcel): VoucherUI = run {

                // Reads must follow writeToParcel's order exactly, or every later field would be
                // decoded from the wrong bytes.
                val description = source.readString()!!
                val expirationInMonths = source.readInt()
                val images = source.createStringArrayList()!!
                val name = source.readString()!!
                val numberOfEntries = source.readInt()
                val price = source.readDouble()
                val productCode = source.readString()!!

                // This is the service count written before the services. For example, a count of 2
                // reads id and name twice before the sex list starts.
                val sizeList = source.readInt()
                // The list is pre-sized to the count, and each nested record is parsed in place by
                // the service's own creator.
                val services = ArrayList<VoucherServiceUI>(sizeList).run {
                    repeat(sizeList) {
                        add(VoucherServiceUI.CREATOR.createFromParcel(source))
                    }
                    this
                }

                val sex = source.createStringArrayList()!!

                VoucherUI(
                    description,
                    expirationInMonths,
                    images,
                    name,
                    numberOfEntries,
                    price,
                    productCode,
                    services,
                    sex
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<VoucherUI>(size)

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeString(description)
            it.writeInt(expirationInMonths)
            it.writeStringList(images)
            it.writeString(name)
            it.writeInt(numberOfEntries)
            it.writeDouble(price)
            it.writeString(productCode)
            // The count goes first so the reader knows how many services follow. An empty list
            // writes 0 and nothing else.
            it.writeInt(services.size)
            services.forEach { service -> service.writeToParcel(it, flags) }
            it.writeStringList(sex)
        }
    }

    /**
     * The month count is passed twice. The first use picks the locale's plural form, and the
     * second fills the template's number, so 1 and 5 choose different wording.
     */
    fun getDisplayExpirationDate(context: Context): String = run {
        context.resources.getQuantityString(
            R.plurals.template_expiration_in_months,
            expirationInMonths,
            expirationInMonths
        )
    }

    /**
     * This works the same way as the expiration helper, but uses the number of entries and the
     * visits plural template.
     */
    fun getDisplayVisitQuantity(context: Context): String = run {
        context.resources.getQuantityString(
            R.plurals.template_amount_visits,
            numberOfEntries,
            numberOfEntries
        )
    }

    /**
     * Represents one service included in a voucher. It is written inline by VoucherUI as id and
     * then name, with no type marker, so its parcel layout must stay fixed.
     */
    data class VoucherServiceUI(
        val id: String,
        val name: String
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VoucherServiceUI> =
                object : Parcelable.Creator<VoucherServiceUI> {
                    override fun createFromParcel(source: Parcel): VoucherServiceUI = run {
                        val id = source.readString()!!
                        val name = source.readString()!!
                        VoucherServiceUI(id, name)
                    }

                    override fun newArray(size: Int) = arrayOfNulls<VoucherServiceUI>(size)
                }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.let {
                it.writeString(id)
                it.writeString(name)
            }
        }
    }
}
