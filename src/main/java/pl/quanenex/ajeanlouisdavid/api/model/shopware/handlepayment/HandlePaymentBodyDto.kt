/*
 * Gson turns this request body for handling an order's payment into JSON under the listed keys.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.handlepayment

import com.google.gson.annotations.SerializedName
import pl.przelewy24.p24lib.util.P24SdkVersion

/**
 * Only orderId must be given; sdkVersion defaults to the Przelewy24 library's version, and the
 * BLIK and Google Pay fields stay null unless set.
 */
data class HandlePaymentBodyDto(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("sdkVersion")
    val sdkVersion: String = P24SdkVersion.value(),
    @SerializedName("blikCode")
    val blikCode: String? = null,
    @SerializedName("googlePayToken")
    val googlePayToken: String? = null,
    @SerializedName("googlePayProcess")
    val googlePayProcess: Boolean? = null
)
