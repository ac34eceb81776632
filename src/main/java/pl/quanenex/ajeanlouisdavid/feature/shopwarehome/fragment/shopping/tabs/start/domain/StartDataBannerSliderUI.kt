/*
 * Holds one banner's image address and link target; its comparableAttr is the image URL alone.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.domain

import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem

data class StartDataBannerSliderUI(
	val imageUrl: String,
	val deepLink: String,
) : ComparableListItem<String> {
	override val comparableAttr: String
		get() = imageUrl
}
