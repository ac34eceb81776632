package pl.melrinex.product_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property lacks a default, so decoding throws if any key is absent. Flags and dimensions
 * stay as raw strings.
 */
@Serializable
data class ProductDeliveryInfoDto(

    val active: String,

    val delay: String,

    val deleted: String,

    @SerialName("external_module_name")
    val externalModuleName: String,

    val grade: String,

    @SerialName("id_carrier")
    val idCarrier: String,

    @SerialName("id_reference")
    val idReference: String,

    @SerialName("id_tax_rules_group")
    val idTaxRulesGroup: String,

    val img: String,

    @SerialName("is_cod")
    val isCod: String,

    @SerialName("is_free")
    val isFree: String,

    @SerialName("is_module")
    val isModule: String,

    @SerialName("max_depth")
    val maxDepth: String,

    @SerialName("max_height")
    val maxHeight: String,

    @SerialName("max_weight")
    val maxWeight: String,

    @SerialName("max_width")
    val maxWidth: String,

    val name: String,

    val position: String,

    val price: Double,

    @SerialName("price_tax_exc")
    val priceTaxExc: Double,

    @SerialName("range_behavior")
    val rangeBehavior: String,

    @SerialName("shipping_external")
    val shippingExternal: String,

    @SerialName("shipping_handling")
    val shippingHandling: String,

    @SerialName("shipping_method")
    val shippingMethod: String,

    val url: String
)
