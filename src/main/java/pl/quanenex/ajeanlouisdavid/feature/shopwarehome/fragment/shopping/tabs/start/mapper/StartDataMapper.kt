/*
 * Builds the start tab model from a category response. Only the first CMS section is read, and its
 * blocks are keyed by the type of their first slot. Banners and product sliders are then produced
 * through the slider and product mappers.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.category.CategoryResponse
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.domain.StartDataProductSliderUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.domain.StartDataUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

object StartDataMapper : FromEntityMapper<CategoryResponse, StartDataUI> {
	/**
	 * Each first() call throws if there are no sections or a block has no slots; groupBy keeps the
	 * blocks' original order within each type.
	 */
	override fun mapFromEntity(entity: CategoryResponse): StartDataUI {
		// Blocks grouped by the type of their first slot
		val blockEntityList = entity.cmsPage.sections.first().blocks.groupBy { it.slots.first().type }
		// A missing type key gives an empty list for that slider kind rather than failing.
		return StartDataUI(
			tabName = entity.name,
			bannerSliders = blockEntityList["image-slider"]?.first()?.slots.orEmpty().map {
				// Only the first image-slider block is used; the slider items of each of its slots
				// are mapped and flattened into one banner list.
				it.data.sliderItems
			}.map(StartDataSliderMapper::mapListFromEntity).flatten(),
			productSliders = blockEntityList["product-slider"].orEmpty().map { block ->
				block.slots.map {
					// Every product-slider block adds one slider per slot, so two blocks with
					// three slots in total give three sliders.
					StartDataProductSliderUI(
						name = it.config.title.value,
						productList = StartDataProductMapper.mapListFromEntity(
							it.data.products
						)
					)
				}
			}.flatten()
		)
	}
}
