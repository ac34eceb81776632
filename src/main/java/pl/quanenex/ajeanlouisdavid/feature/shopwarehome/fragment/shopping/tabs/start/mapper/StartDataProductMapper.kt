package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse.ProductDto
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ManufacturerUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

object StartDataProductMapper: FromEntityMapper<ProductDto, ProductUI> {
	/**
	 * Missing text fields become empty strings; manufacturer, properties, tags and categoryId are
	 * fixed defaults.
	 */
	override fun mapFromEntity(entity: ProductDto): ProductUI = ProductUI(
		id = entity.id,
		manufacturer = ManufacturerUI.EMPTY,
		description = entity.description ?: "",
		properties = listOf(),
		tags = listOf(),
		name = entity.name ?: "",
		price = entity.calculatedPrice.totalPrice,
		oldPrice = entity.calculatedPrice.listPrice?.price,
		capacity = entity.propertyArray?.capacity,
		capacityUnit = entity.propertyArray?.productLine ?: "",
		coverImagePath = entity.cover?.media?.url ?: "",
		categoryId = null,
		isOnWishlist = entity.onWishlist,
		availableStock = entity.availableStock,
		isGroupped = entity.grouped == true
	)
}
