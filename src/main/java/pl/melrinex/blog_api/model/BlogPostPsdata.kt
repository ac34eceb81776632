/*
 * Holds one blog post record decoded by kotlinx.serialization, with @SerialName mapping snake_case
 * JSON keys onto camelCase properties and a nested list of ProductDto for linked products.
 * Counters, flags, ids and dates all stay strings, so callers must parse values such as views or
 * date_add themselves.
 */
package pl.melrinex.blog_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import pl.melrinex.product_api.model.ProductDto

/**
 * Only the three banner fields have defaults, so their absent keys decode to null; any other
 * missing key makes decoding throw, and a missing products key is not read as an empty list.
 */
@Serializable
data class BlogPostPsdata(
    val access: String,
    val active: String,
    @SerialName("allow_comments")
    val allowComments: String,
    val author: String,
    val banner: String? = null,
    @SerialName("banner_thumb")
    val bannerThumb: String? = null,
    @SerialName("banner_wide")
    val bannerWide: String? = null,
    val canonical: String,
    val content: String,
    val cover: String,
    @SerialName("date_add")
    val dateAdd: String,
    @SerialName("date_upd")
    val dateUpd: String,
    @SerialName("external_url")
    val externalUrl: String,
    val featured: String,
    @SerialName("home_active")
    val homeActive: String,
    @SerialName("id_lang")
    val idLang: String,
    val products: List<ProductDto>,
    @SerialName("id_simpleblog_author")
    val idSimpleblogAuthor: String,
    @SerialName("id_simpleblog_category")
    val idSimpleblogCategory: String,
    @SerialName("id_simpleblog_post")
    val idSimpleblogPost: String,
    @SerialName("id_simpleblog_post_type")
    val idSimpleblogPostType: String,
    @SerialName("is_featured")
    val isFeatured: String,
    val likes: String,
    @SerialName("link_rewrite")
    val linkRewrite: String,
    @SerialName("meta_description")
    val metaDescription: String,
    @SerialName("meta_keywords")
    val metaKeywords: String,
    @SerialName("meta_title")
    val metaTitle: String,
    @SerialName("short_content")
    val shortContent: String,
    val title: String,
    @SerialName("video_code")
    val videoCode: String,
    val views: String
)
