/*
 * Turns one page of the product search response into ProductUI items, one per element and in
 * response order. The manufacturer and property aggregations are mapped once up front and shared
 * by every product. Manufacturers are looked up by id. Properties supply both the full list and
 * each product's selected subset. Missing description, name, line and image values become empty
 * strings.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse.ProductResponseDto
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ManufacturerUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.PropertyUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

internal object ProductPageEntityMapper: FromEntityMapper<ProductResponseDto, List<ProductUI>> {
    override fun mapFromEntity(entity: ProductResponseDto): List<ProductUI> {
        // Each product does a linear find in this list; a manufacturerId that is not in the
        // aggregation yields ManufacturerUI.EMPTY.
        val manufacturerList = ManufacturerEntityMapper.mapListFromEntity(entity.aggregations.manufacturer.entities)
        // A null property list counts as none, but every property that is present must have
        // non-null options, as PropertyEntityMapper requires.
        val propertyList = PropertyEntityMapper.mapListFromEntity(entity.aggregations.properties.entities ?: emptyList())
        return entity.elements.map { element ->
            ProductUI(
                id = element.id,
                manufacturer = manufacturerList.find { it.id == element.manufacturerId } ?: ManufacturerUI.EMPTY,
                description = element.description ?: "",
                name = element.name ?: "",
                onWishList = element.onWishlist,
                availableStock = element.availableStock,
                currentPrice = element.calculatedPrice.totalPrice,
                regularPrice = element.calculatedPrice.listPrice?.price,
                imgUrl = element.cover?.media?.url ?: "",
                volume = element.propertyArray?.capacity,
                line = element.propertyArray?.productLine ?: "",
                hasOptions = element.grouped == true,
                voucherUI = element.customFields?.voucher?.let { VoucherEntityMapper.mapFromEntity(it) },
                selectedProperties = element.propertyIds?.let { ids ->
                    propertyList.map {
                        // Every aggregated property is kept, but only options whose id is in
                        // propertyIds. For example, ids [a] with P(a,b) and Q(c) give P(a) and Q
                        // with no options. Null propertyIds give an empty list.
                        PropertyUI(
                            id = it.id,
                            name = it.name,
                            options = it.options.filter { opt -> ids.contains(opt.id) }
                        )
                    }
                } ?: emptyList(),
                allProperties = propertyList
            )
        }
    }
}
