/*
 * Parcelable service entry on a voucher, with optional code and name.
 */
package pl.melrinex.voucher_data.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoucherService(
    var code: String? = null,
    var name: String? = null
) : Parcelable
