/*
 * Salon data searched by containsSearchQuery, with a favourite flag, address and details, plus
 * optional coordinates, franchise flag and city group.
 */
package pl.melrinex.base.contract

import android.os.Parcelable

interface SalonWWWContract : Parcelable {
    val contractIsFavourite: Boolean
    val contractSalonName: String
    val contractSalonId: String
    val contractCityName: String
    val contractAddress: String
    val contractDetails: SalonWWWDetailsContract
    val contractSalonCoordinates: Pair<Double, Double>?
    val contractIsFranchise: Boolean?
    val contractCityGroup: String?
    val contractCityGroupOrCity: String
}
