/*
 * Gson request body holding one przelewyId string under that same JSON key.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.p24.update

import com.google.gson.annotations.SerializedName

data class UpdateP24MethodBodyDto(
    @SerializedName("przelewyId")
    val przelewyId: String
)
