/*
 * Holds a search chip's id and display name and lets it travel through an Android Parcel. The id
 * is also the attribute that list adapters compare items by. writeToParcel writes the id and then
 * the name, and CREATOR reads them back in that same order, so the two must change together.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain

import android.os.Parcel
import android.os.Parcelable
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem

data class SearchChipsUI(
    val id: String,
    val name: String
) : Parcelable, ComparableListItem<String> {
    override val comparableAttr: String
        get() = id

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchChipsUI> = object : Parcelable.Creator<SearchChipsUI> {
            override fun createFromParcel(source: Parcel): SearchChipsUI {
                // The !! throws if a null string was read. The constructor takes non-null fields,
                // so writeToParcel never writes null here.
                val id = source.readString()!!
                val name = source.readString()!!
                return SearchChipsUI(id, name)
            }

            override fun newArray(size: Int): Array<SearchChipsUI?> {
                return arrayOfNulls(size)
            }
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
