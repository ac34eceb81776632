/*
 * Represents one selectable filter option, optionally tied to a price range given as two numeric
 * strings. Its parcel format follows the field order of the constructor, and Facet writes and
 * reads Filters in sequence inside its own parcel. getDisplayName turns a price range into
 * localized text and falls back to label otherwise.
 */
package pl.melrinex.product_data.domain

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import pl.melrinex.base.util.MoneyUtil
import pl.melrinex.product.product_data.R

data class Filter(
    var active: Boolean,
    var displayed: Boolean,
    var label: String,
    var magnitude: Int,
    var nextEncodedFacets: String,
    var type: String,
    var price: Pair<String, String>?
) :
    Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (active) 1 else 0))
        writeInt((if (displayed) 1 else 0))
        writeString(label)
        writeInt(magnitude)
        writeString(nextEncodedFacets)
        writeString(type)
        // A Kotlin Pair is Serializable, so the price goes through writeSerializable. A null price
        // reads back as null.
        writeSerializable(price)
    }

    fun getDisplayName(context: Context): String = price?.run {
        val min = first.toDouble()
        val max = second.toDouble()

        when {
            min == 0.0 -> "${context.getString(R.string.label_less_than)} ${MoneyUtil.getPln(max)}"
            max > 10000.0 -> "${context.getString(R.string.label_more_than)} ${MoneyUtil.getPln(min)}"
            else -> "${MoneyUtil.getPln(min)} - ${MoneyUtil.getPln(max)}"
        }
    } ?: label

    class Creator : Parcelable.Creator<Filter> {
        /**
         * Kotlin evaluates arguments left to right, so the reads happen in the same order as the
         * writes.
         */
        override fun createFromParcel(source: Parcel): Filter = Filter(
            0 != source.readInt(),
            0 != source.readInt(),
            source.readString()!!,
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readSerializable() as Pair<String, String>?
        )

        override fun newArray(size: Int): Array<Filter?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filter> = Creator()
    }
}
