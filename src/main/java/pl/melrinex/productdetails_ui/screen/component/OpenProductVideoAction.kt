/*
 * Click handler that hands a media item's video value to the callback and does nothing for media
 * not flagged as video.
 */
package pl.melrinex.productdetails_ui.screen.component

import pl.melrinex.product_data.domain.ProductMedia

internal class OpenProductVideoAction(
    private val media: ProductMedia,
    private val onOpenProductVideo: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (media.isVideo) {
            onOpenProductVideo(media.video!!)
        }
    }
}
