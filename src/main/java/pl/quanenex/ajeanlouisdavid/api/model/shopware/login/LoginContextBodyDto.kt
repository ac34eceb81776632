/*
 * Gson request body that serializes the jldToken property under the JSON key token.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.login

import com.google.gson.annotations.SerializedName

data class LoginContextBodyDto(
    @SerializedName("token") val jldToken: String,
)
