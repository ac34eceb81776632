/*
 * Holds a Shopware product's custom fields as read by Gson. Each property is bound to the JSON key
 * in its SerializedName, and the nested voucher object is read into VoucherDto.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse.voucher

import com.google.gson.annotations.SerializedName

/**
 * expirationInMonths and numberOfEntries are Strings here, unlike the Int fields of the same names
 * in VoucherDto.
 */
data class CustomFields(
    @SerializedName("expiration_in_months")
    val expirationInMonths: String,
    @SerializedName("isVoucher")
    val isVoucher: Boolean,
    @SerializedName("jldProductSaleCounter")
    val jldProductSaleCounter: Int,
    @SerializedName("number_of_entries")
    val numberOfEntries: String,
    @SerializedName("sap_name")
    val sapName: String,
    @SerializedName("service_id")
    val serviceId: String,
    @SerializedName("sex")
    val sex: String,
    @SerializedName("voucher")
    val voucher: VoucherDto,
    @SerializedName("voucher_name")
    val voucherName: String
)
