/*
 * Holds next and previous page links, each null when the JSON omits it.
 */
package pl.melrinex.transaction_api.model

import kotlinx.serialization.Serializable

@Serializable
class PageLinksDto(
    val next: String? = null,
    val previous: String? = null
)
