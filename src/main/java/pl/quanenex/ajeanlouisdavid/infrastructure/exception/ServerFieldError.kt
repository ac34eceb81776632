/*
 * Holds one field's error from a server response. matchingErrorKey compares the field name with a
 * FieldError's errorKey, and messageAsLabel wraps the possibly null message in a MamfLabel.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.exception

import com.google.gson.annotations.SerializedName

import pl.quanenex.ajeanlouisdavid.util.MamfLabel

data class ServerFieldError(@SerializedName("field") val field: String,
                            @SerializedName("message") val message: String?) {
  fun matchingErrorKey(fieldError: FieldError): Boolean {
    return field == fieldError.errorKey
  }

  val messageAsLabel: MamfLabel
    get() = MamfLabel(message)
}
