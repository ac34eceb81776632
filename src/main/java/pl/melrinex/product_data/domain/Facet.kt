/*
 * Carries one facet, a labelled group of filters with display flags and optional proposed values,
 * and moves it between Android components as a Parcel. writeToParcel and Creator.createFromParcel
 * must handle the fields in the same order: displayed, the filter count and each Filter, label,
 * multipleSelectionAllowed, proposed, type, widgetType. A change in either method needs the same
 * change in the other, or every later field is read wrongly.
 */
package pl.melrinex.product_data.domain

import android.os.Parcel
import android.os.Parcelable

data class Facet(
    var displayed: Boolean,
    var filters: List<Filter>,
    var label: String,
    var multipleSelectionAllowed: Boolean,
    var proposed: List<List<Int?>>?,
    var type: String,
    var widgetType: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (displayed) 1 else 0))
        // The count comes first so the reader knows how many Filter records to read. Each Filter
        // writes its own fields in its own order.
        writeInt(filters.size)
        for (filter in filters) {
            filter.writeToParcel(this, flags)
        }
        writeString(label)
        writeInt((if (multipleSelectionAllowed) 1 else 0))
        val proposedLists = proposed
        // Null marker for the whole list, then sizes and a null marker before every value
        if (proposedLists == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(proposedLists.size)
            for (list in proposedLists) {
                writeInt(list.size)
                for (value in list) {
                    if (value == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(value)
                    }
                }
            }
        }
        writeString(type)
        writeString(widgetType)
    }

    /**
     * Matches by label only, so a filter with the same label but a different active state or
     * magnitude still counts as present.
     */
    fun hasFilter(filter: Filter): Boolean = filters
        .map { it.label }
        .contains(filter.label)

    class Creator : Parcelable.Creator<Facet> {
        override fun createFromParcel(source: Parcel): Facet {
            val displayed = 0 != source.readInt()
            val filterCount = source.readInt()
            val filters = ArrayList<Filter>(filterCount).apply {
                repeat(filterCount) { add(Filter.CREATOR.createFromParcel(source)) }
            }
            // The !! throws if a null string is read. The writer only writes the non-null label,
            // type and widgetType here.
            val label = source.readString()!!
            val multipleSelectionAllowed = 0 != source.readInt()
            // Example: proposed = [[3, null]] is written as 1, 1, 2, 1, 3, 0, and this block reads
            // those ints back in that order.
            val proposed = if (0 == source.readInt()) null else {
                val outerCount = source.readInt()
                ArrayList<List<Int?>>(outerCount).apply {
                    repeat(outerCount) {
                        val innerCount = source.readInt()
                        add(ArrayList<Int?>(innerCount).apply {
                            repeat(innerCount) {
                                // The presence marker is read first. The value is read only when
                                // the marker is nonzero, which matches the writer.
                                add(if (0 == source.readInt()) null else source.readInt())
                            }
                        })
                    }
                }
            }
            val type = source.readString()!!
            val widgetType = source.readString()!!
            return Facet(displayed, filters, label, multipleSelectionAllowed, proposed, type, widgetType)
        }

        override fun newArray(size: Int): Array<Facet?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Facet> = Creator()
    }
}
