/*
 * Domain model of one YouTube link, with every field a string.
 */
package pl.melrinex.ytlinks_data.domain

data class YtLink(
    val id: String,
    val active: String,
    val image: String,
    val link: String,
    val title: String,
)
