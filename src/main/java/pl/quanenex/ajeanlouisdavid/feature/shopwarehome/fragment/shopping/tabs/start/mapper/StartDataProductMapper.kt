/*
 * Converts a product DTO into the shared ProductUI used by start-tab sliders, filling the fields
 * this response does not carry with fixed blank values.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse.ProductDto
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ManufacturerUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

object StartDataProductMapper: FromEntityMapper<ProductDto, ProductUI> {
	/**
	 * Null name, description, line and image URL become empty strings, while regularPrice and
	 * volume stay null when absent. Manufacturer, properties and voucher are always blank, and
	 * hasOptions is true only when grouped is exactly true.
	 */
	override fun mapFromEntity(entity: ProductDto): ProductUI = ProductUI(
		id = entity.id,
		manufacturer = ManufacturerUI.EMPTY,
		description = entity.description ?: "",
		selectedProperties = listOf(),
		allProperties = listOf(),
		name = entity.name ?: "",
		currentPrice = entity.calculatedPrice.totalPrice,
		regularPrice = entity.calculatedPrice.listPrice?.price,
		volume = entity.propertyArray?.capacity,
		line = entity.propertyArray?.productLine ?: "",
		imgUrl = entity.cover?.media?.url ?: "",
		voucherUI = null,
		onWishList = entity.onWishlist,
		availableStock = entity.availableStock,
		hasOptions = entity.grouped == true
	)
}
