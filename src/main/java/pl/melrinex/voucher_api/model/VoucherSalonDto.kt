/*
 * A serializable salon id and name, both optional and null when absent.
 */
package pl.melrinex.voucher_api.model

import kotlinx.serialization.Serializable

@Serializable
class VoucherSalonDto(
    var id: String? = null,
    var name: String? = null
)
