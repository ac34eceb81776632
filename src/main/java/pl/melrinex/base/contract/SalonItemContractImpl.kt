/*
 * Parcelize generates the Parcelable code that the contract interface requires.
 */
package pl.melrinex.base.contract

import kotlinx.parcelize.Parcelize

@Parcelize
data class SalonItemContractImpl(
    override val contractSalonWww: SalonWWWContract,
) : SalonItemContract
