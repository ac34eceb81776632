/*
 * A parcelable home tab with an id and a name; list diffing compares tabs by id alone.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem

@Parcelize
data class HomeTabUI(
    val id: String,
    val name: String
): Parcelable, ComparableListItem<String> {
    override val comparableAttr: String
        get() = id
}
