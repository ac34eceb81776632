/*
 * Holds one carrier option for kotlinx.serialization JSON decoding, with @SerialName mapping
 * snake_case keys onto camelCase properties.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Numeric-looking values such as price, max_weight and is_free are kept as strings, and only the
 * two tax price fields decode as Double. Every property without a default is required, so a
 * payload missing any of them fails to decode. The two paczkomat fields default to null, so JSON
 * without those keys still decodes.
 */
@Serializable
data class CheckoutCarrierDto(
    val delay: String,
    @SerialName("external_module_name") val externalModuleName: String,
    val extraContent: String,
    val grade: String,
    val id: String,
    @SerialName("id_reference") val idReference: String,
    @SerialName("is_cod") val isCod: String,
    @SerialName("is_free") val isFree: String,
    @SerialName("is_module") val isModule: String,
    val label: String,
    val logo: String,
    @SerialName("max_depth") val maxDepth: String,
    @SerialName("max_height") val maxHeight: String,
    @SerialName("max_weight") val maxWeight: String,
    @SerialName("max_width") val maxWidth: String,
    val name: String,
    @SerialName("need_range") val needRange: String,
    val position: String,
    val price: String,
    @SerialName("price_with_tax") val priceWithTax: Double,
    @SerialName("price_without_tax") val priceWithoutTax: Double,
    @SerialName("range_behavior") val rangeBehavior: String,
    @SerialName("shipping_external") val shippingExternal: String,
    @SerialName("shipping_handling") val shippingHandling: String,
    @SerialName("shipping_method") val shippingMethod: String,
    val url: String,
    @SerialName("paczkomat") val parcelLocker: CheckoutParcelLockerResponseDto? = null,
    @SerialName("paczkomat_name") val parcelLockerName: String? = null,
)
