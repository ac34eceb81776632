/*
 * Models one voucher for kotlinx.serialization, mapping the JSON keys "voucherCode" and "entries"
 * onto code and usage, with services and transactions held as nested lists.
 */
package pl.melrinex.voucher_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class VoucherDto(
    var id: String,
    var name: String,
    var description: String? = null,
    var active: Boolean,
    var source: String? = null,
    @SerialName("voucherCode")
    var code: String? = null,
    var purchaseDate: String? = null,
    var expirationDate: String? = null,
    @SerialName("entries")
    var usage: VoucherUsageDto,
    var services: List<VoucherServiceDto>,
    var transactions: List<VoucherTransactionDto>
) {

    /**
     *
     * merge services names into one string with ', ' delimiter
     *
     * @return all services names string
     */
    fun provideServicesAsSingleString(): String {
        // Null names become empty strings, so the names A, null, B give "A, , B", and no services
        // give an empty string.
        return services.map { it.name ?: "" }.joinToString(", ")
    }
}
