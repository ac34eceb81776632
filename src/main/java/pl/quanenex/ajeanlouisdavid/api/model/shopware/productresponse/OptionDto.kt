/*
 * Gson model of one option entity. Identifiers, name, createdAt and position have concrete types,
 * and uniqueIdentifier is read from the "_uniqueIdentifier" key. All the other fields are declared
 * as Any.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse

import com.google.gson.annotations.SerializedName

/**
 * Each Any property takes whatever shape Gson finds in the JSON: an object becomes a
 * LinkedTreeMap, an array becomes an ArrayList, a number becomes a Double, and a JSON null stays
 * null.
 */
data class OptionDto(
    @SerializedName("colorHexCode")
    val colorHexCode: Any,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("groupId")
    val groupId: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("media")
    val media: Any,
    @SerializedName("mediaId")
    val mediaId: Any,
    @SerializedName("name")
    val name: String,
    @SerializedName("position")
    val position: Int,
    @SerializedName("productConfiguratorSettings")
    val productConfiguratorSettings: Any,
    @SerializedName("productOptions")
    val productOptions: Any,
    @SerializedName("productProperties")
    val productProperties: Any,
    @SerializedName("translations")
    val translations: Any,
    @SerializedName("_uniqueIdentifier")
    val uniqueIdentifier: String,
    @SerializedName("updatedAt")
    val updatedAt: Any,
    @SerializedName("versionId")
    val versionId: Any
)
