/*
 * Serializable response body holding one page of link entries, the page count and status fields.
 */
package pl.melrinex.ytlinks_api.model

import kotlinx.serialization.Serializable

@Serializable
data class YTLinksResponseDto(
    val code: Int,
    val data: List<YtLinkDto>,
    val pages: Int,
    val success: Boolean
)
