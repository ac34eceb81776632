/*
 * Serializable response holding a status code, success flag and category list.
 */
package pl.melrinex.blog_api.model

import kotlinx.serialization.Serializable

@Serializable
data class BlogCategoriesResponseDto(
    val code: Int,
    val psdata: List<BlogCategoriesPsdata>,
    val success: Boolean
)
