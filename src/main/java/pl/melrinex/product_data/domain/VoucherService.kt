/*
 * An id and name pair for one service that a voucher includes.
 */
package pl.melrinex.product_data.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoucherService(
    val id: String,
    val name: String
):Parcelable
