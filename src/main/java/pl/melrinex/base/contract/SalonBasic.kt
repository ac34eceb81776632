/*
 * Minimal Parcelable salon identity: id, name and a city-or-city-group label.
 */
package pl.melrinex.base.contract

import android.os.Parcelable

interface SalonBasic: Parcelable {
    val id: String
    val name: String
    val cityOrCityGroup: String
}
