/*
 * Holds the country nested in each AddressItemDto, with its name and apiAlias.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.address.addresslist

import com.google.gson.annotations.SerializedName

data class CountryDto(
    @SerializedName("apiAlias") val apiAlias: String,
    @SerializedName("name") val name: String
)
