/*
 * Holds one blog category record for kotlinx.serialization, with every value, including dates and
 * ids, kept as text.
 */
package pl.melrinex.blog_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

 @Serializable
 data class BlogCategoriesPsdata(
     val active: String,
     val canonical: String,
     val cover: String,
     @SerialName("date_add") val dateAdd: String,
     @SerialName("date_upd") val dateUpd: String,
     val description: String,
     @SerialName("id_lang") val idLang: String,
     @SerialName("id_parent") val idParent: String,
     @SerialName("id_simpleblog_category") val idSimpleblogCategory: String,
     val image: String,
     @SerialName("link_rewrite") val linkRewrite: String,
     @SerialName("meta_description") val metaDescription: String,
     @SerialName("meta_keywords") val metaKeywords: String,
     @SerialName("meta_title") val metaTitle: String,
     val name: String,
     val position: String
 )
