/*
 * Models one menu element decoded from JSON by kotlinx.serialization, with snake_case keys mapped
 * to camelCase properties. Ids, flags and position all stay strings; only the product count is
 * numeric.
 */
package pl.melrinex.shopping_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only idSeo, totalProducts and linkFacets have null defaults and may be absent; decoding fails if
 * any other key is missing.
 */
@Serializable
data class ShoppingMenuElementDto(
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
    @SerialName("id_column")
    val idColumn: String,
    @SerialName("id_element")
    val idElement: String,
    @SerialName("id_manufacturer")
    val idManufacturer: String,
    @SerialName("id_seo")
    val idSeo: String? = null,
    @SerialName("id_specific_page")
    val idSpecificPage: String,
    @SerialName("id_supplier")
    val idSupplier: String,
    val name: String,
    val position: String,
    @SerialName("total_products")
    val totalProducts: Int? = null,
    val type: String,
    @SerialName("link_facets")
    val linkFacets: String? = null,
)
