/*
 * JSON body for adding a favourite, with the id serialised as id_product.
 */
package pl.melrinex.favorite_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddFavoriteBodyDto(
    @SerialName("id_product")
    val idProduct: String
)
