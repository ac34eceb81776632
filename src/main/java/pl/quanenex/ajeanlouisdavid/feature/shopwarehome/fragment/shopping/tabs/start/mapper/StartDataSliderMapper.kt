/*
 * Maps one slider item from the category response to a banner built from its media URL and link.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.category.SliderItem
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.domain.StartDataBannerSliderUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

object StartDataSliderMapper: FromEntityMapper<SliderItem, StartDataBannerSliderUI> {
	/**
	 * Both values are taken as they are, with no fallback, unlike the product mapper's
	 * empty-string defaults.
	 */
	override fun mapFromEntity(entity: SliderItem): StartDataBannerSliderUI = StartDataBannerSliderUI(
		imageUrl = entity.media.url,
		deepLink = entity.url
	)
}
