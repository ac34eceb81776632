/*
 * Gson model that reads one non-null contextToken string field from a JSON response.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.login

import com.google.gson.annotations.SerializedName

data class LoginContextDto(
    @SerializedName("contextToken") val contextToken: String,
)
