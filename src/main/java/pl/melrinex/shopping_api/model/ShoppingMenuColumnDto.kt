/*
 * Holds one shopping menu column record for kotlinx.serialization, keeping its flags, ids, name,
 * position and type as strings that map to snake_case keys.
 */
package pl.melrinex.shopping_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only idSeo, totalProducts and linkFacets have defaults, so input may leave those keys out. Every
 * other property must be present or decoding fails. totalProducts is the only one read as a
 * number.
 */
@Serializable
data class ShoppingMenuColumnDto(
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

    @SerialName("id_manufacturer")
    val idManufacturer: String,

    @SerialName("id_menu")
    val idMenu: String,

    @SerialName("id_seo")
    val idSeo: String? = null,

    @SerialName("id_specific_page")
    val idSpecificPage: String,

    @SerialName("id_supplier")
    val idSupplier: String,

    @SerialName("id_wrap")
    val idWrap: String,

    val name: String,
    val position: String,

    @SerialName("total_products")
    val totalProducts: Int? = null,

    val type: String,

    @SerialName("link_facets")
    val linkFacets: String? = null
)
