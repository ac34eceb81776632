/*
 * Serializable post-list response whose page and post totals default to null when missing from
 * decoded input.
 */
package pl.melrinex.blog_api.model

import kotlinx.serialization.Serializable

@Serializable
data class BlogPostResponseDto(
    val code: Int,
    val psdata: List<BlogPostPsdata>,
    val success: Boolean,
    val totalPages: Int? = null,
    val totalPosts: Int? = null
)
