package pl.melrinex.cart_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * idProduct and update implement CartBodyDto members; qty exists only in this body.
 */
@Serializable
internal data class ModifyCartBodyDto(
    @SerialName("id_product") override val idProduct: String,
    @SerialName("qty") val qty: Int,
    @SerialName("update") override val update: Int
) : CartBodyDto
