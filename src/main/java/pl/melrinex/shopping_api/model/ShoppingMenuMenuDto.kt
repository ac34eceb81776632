/*
 * Holds one menu entry as decoded by kotlinx.serialization, with snake_case JSON keys mapped to
 * camelCase properties through SerialName.
 */
package pl.melrinex.shopping_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only idSeo, totalProducts and linkFacets have defaults, so only those keys may be absent from
 * the JSON and decode to null; any other missing key makes decoding fail with a serialization
 * exception.
 */
@Serializable
data class ShoppingMenuMenuDto(
    val active: String,
    @SerialName("active_desktop")
    val activeDesktop: String,
    @SerialName("active_mobile")
    val activeMobile: String,
    @SerialName("id_category")
    val idCategory: String,
    @SerialName("id_cms")
    val idCms: String,
    @SerialName("id_cms_category")
    val idCmsCategory: String,
    @SerialName("id_manufacturer")
    val idManufacturer: String,
    @SerialName("id_menu")
    val idMenu: String,
    @SerialName("id_seo")
    val idSeo: String?=null,
    @SerialName("id_specific_page")
    val idSpecificPage: String,
    @SerialName("id_supplier")
    val idSupplier: String,
    val name: String,
    val position: String,
    @SerialName("total_products")
    val totalProducts: String?=null,
    val type: String,
    @SerialName("link_facets")
    val linkFacets: String? = null
)
