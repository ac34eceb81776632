/*
 * Serializable usage counts, total and left, each defaulting to zero when omitted.
 */
package pl.melrinex.voucher_api.model

import kotlinx.serialization.Serializable

@Serializable
class VoucherUsageDto(
    var total: Int = 0,
    var left: Int = 0
)
