/*
 * Maps the server's voucher source strings to the two known origins, each carrying a display label
 * and icon.
 */
package pl.melrinex.voucher_data.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

import pl.melrinex.voucher_data.R

enum class VoucherSource(
    @StringRes val label: Int,
    @DrawableRes val icon: Int,
    val serverValue: List<String>
) : Serializable {
    ONLINE(R.string.label_internet, R.drawable.icon_20_online_shop_default, listOf("presta", "ecommerce")),
    /**
     * Both "rms" and "RMS" are listed because `in` compares strings exactly, so any other casing
     * falls back to ONLINE.
     */
    STATIONARY_SALON(R.string.label_physical_salon, R.drawable.icon_20_shop_default, listOf("rms", "RMS"));

    companion object {
        // Unknown or missing server values fall back to ONLINE
        fun findByServerValue(serverValue: String?) : VoucherSource =
            values().find { serverValue in it.serverValue } ?: ONLINE
    }
}
