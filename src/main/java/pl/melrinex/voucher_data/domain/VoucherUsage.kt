/*
 * Parcelable pair of total and left counters, both zero by default.
 */
package pl.melrinex.voucher_data.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoucherUsage(
    var total: Int = 0,
    var left: Int = 0
) : Parcelable
