/*
 * Parcelable display model of one parcel locker that derives a title, a two-line address and a
 * rounded distance label from its fields.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem

@Parcelize
data class InPostPointUI(
    val name: String,
    val locationDescription: String,
    val postalCode: String,
    val street: String,
    val distance: Double,
    val paymentAvailable: Boolean,
    val latitude: Double,
    val longitude: Double
) : Parcelable, ComparableListItem<String> {
    override val comparableAttr: String get() = name

    /**
     * Derived from the data-class hashCode, so equal points share an id and different points may
     * collide.
     */
    val id: Int get() = this.hashCode()

    val displayName: String
        get() = "$name ($locationDescription)"

    val displayAddress: String
        get() = """
        $street,
        $postalCode
    """.trimIndent()

    val displayDistance: String
        get() {
            // Treats distance as metres and truncates it, so 1500.0 gives "1 km" and 999.9 gives
            // "999 m".
            return if (distance >= 1000) {
                "${(distance / 1000).toInt()} km"
            } else {
                "${distance.toInt()} m"
            }
        }
}
