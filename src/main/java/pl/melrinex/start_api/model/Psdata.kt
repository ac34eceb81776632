/*
 * Holds a titled, typed entry with a raw JSON data payload.
 */
package pl.melrinex.start_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * JsonElement accepts any JSON shape under the data key.
 */
@Serializable
data class Psdata(
    @SerialName("data") val dataListString: JsonElement,
    val title: String,
    val type: String
)
