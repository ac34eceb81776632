/*
 * Serializable holder for a nullable code and name, each defaulting to null when omitted.
 */
package pl.melrinex.voucher_api.model

import kotlinx.serialization.Serializable

@Serializable
class VoucherServiceDto(
    var code: String? = null,
    var name: String? = null
)
