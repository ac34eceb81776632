/*
 * Serializable transaction with a date string, quantity and nested VoucherSalonDto, all nullable
 * and defaulting to null.
 */
package pl.melrinex.voucher_api.model

import kotlinx.serialization.Serializable

@Serializable
class VoucherTransactionDto(
    var date: String? = null,
    var quantity: Int? = null,
    var salon: VoucherSalonDto? = null
)
