/*
 * Holds a parcelable gender choice whose id is exposed as comparableAttr for list item comparison.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem

@Parcelize
data class GenderUI(
    val id: String,
    val name: String,
) : ComparableListItem<String>, Parcelable {
    override val comparableAttr: String
        get() = id
}
