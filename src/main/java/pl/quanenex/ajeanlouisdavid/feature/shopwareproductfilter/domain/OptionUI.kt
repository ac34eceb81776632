/*
 * A filter list entry that can be written to and restored from an Android Parcel. The entry is
 * either a category (no categoryId) or an option that points to its category through categoryId.
 * The checked and category flags are mutable, so adapters can toggle them in place on the same
 * object. isCategory and isOption look only at categoryId and ignore the category flag.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductfilter.domain

import android.os.Parcel
import android.os.Parcelable

import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem

data class OptionUI(
    val id: String,
    val name: String,
    val categoryId: String? = null,
    var checked: Boolean = false,
    var category: Boolean = false
) : ComparableListItem<String>, Parcelable {

    /**
     * Reads the fields back in the exact order writeToParcel writes them, and turns the stored
     * ints back into booleans (non-zero is true). The id and name must not be null in the parcel,
     * otherwise the !! throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override val comparableAttr: String
        get() = id

    fun isCategory(): Boolean {
        return categoryId == null
    }

    fun isOption(): Boolean {
        return categoryId != null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(categoryId)
        parcel.writeInt(if (checked) 1 else 0)
        parcel.writeInt(if (category) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionUI> {
        override fun createFromParcel(parcel: Parcel): OptionUI {
            return OptionUI(parcel)
        }

        override fun newArray(size: Int): Array<OptionUI?> {
            return arrayOfNulls(size)
        }
    }

}
