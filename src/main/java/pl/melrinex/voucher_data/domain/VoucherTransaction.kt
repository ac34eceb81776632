/*
 * Parcelable voucher transaction holding an optional date string, quantity and salon.
 */
package pl.melrinex.voucher_data.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoucherTransaction(
    var date: String? = null,
    var quantity: Int? = null,
    var salon: VoucherSalon? = null
) : Parcelable
