/*
 * Extra salon details, holding just the list of service names.
 */
package pl.melrinex.base.contract

import android.os.Parcelable

interface SalonWWWDetailsContract : Parcelable {
    val contractServiceList: List<String>
}
