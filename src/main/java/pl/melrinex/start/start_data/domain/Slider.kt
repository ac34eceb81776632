/*
 * One slide's id, mobile image, position, title and link, each a string.
 */
package pl.melrinex.start.start_data.domain

data class Slider(
    val idSlide: String,
    val imageMobileUrl: String,
    val position: String,
    val title: String,
    val url: String
)
