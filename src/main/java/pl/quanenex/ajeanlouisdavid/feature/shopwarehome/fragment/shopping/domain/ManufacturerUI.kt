/*
 * Holds a parcelable manufacturer choice whose id is exposed as comparableAttr for list item
 * comparison, as GenderUI does.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem

@Parcelize
data class ManufacturerUI(
    val id: String,
    val name: String,
) : ComparableListItem<String>, Parcelable {
    override val comparableAttr: String
        get() = id

    companion object {
        /**
         * Shared placeholder instance with blank id and name.
         */
        val EMPTY = ManufacturerUI(
            id = "",
            name = ""
        )
    }
}
