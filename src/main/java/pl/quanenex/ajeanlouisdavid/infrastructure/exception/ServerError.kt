/*
 * Holds a server error body read by Gson: a message, a description and per-field errors, any of
 * which may be null.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.exception

import com.google.gson.annotations.SerializedName

data class ServerError(@SerializedName("message") val message: String?,
                       @SerializedName("description") val description: String?,
                       @SerializedName("errors") val errors: List<ServerFieldError>?)
