package pl.melrinex.product_data.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represent one product media (video or image).
 *
 * @param src The media source.
 * @param video The video source if this media is a video or null elsewhere.
 */
@Parcelize
data class ProductMedia(
	val src: String,
	val video: String?
) : Parcelable {
	/**
	 * Any non-null video counts, even an empty string.
	 */
	inline val isVideo get() = video != null
}
