/*
 * Declares a parcelable salon item that exposes its salon web contract.
 */
package pl.melrinex.base.contract

import android.os.Parcelable

interface SalonItemContract : Parcelable {

    val contractSalonWww: SalonWWWContract

}
