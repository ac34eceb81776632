/*
 * Converts a reorder product response into a list of product UI models. Manufacturers and merged
 * property groups are built once from the response aggregations. Each element is then mapped to a
 * product, which looks up its manufacturer by id and gets its own selected options. Every product
 * shares the same full property list.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarereorder.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.reorder.ReorderProductResponseDto
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ManufacturerUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.PropertyUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.mapper.ManufacturerEntityMapper
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.mapper.VoucherEntityMapper
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductfilter.domain.OptionUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

object ReorderProductPageMapper : FromEntityMapper<ReorderProductResponseDto, List<ProductUI>> {
    override fun mapFromEntity(entity: ReorderProductResponseDto): List<ProductUI> {
        val manufacturers = ManufacturerEntityMapper.mapListFromEntity(entity.aggregations.manufacturer.entities)
        // One property per group name, holding the options of all entries with that name
        val properties = entity.aggregations.properties.entities?.map {
            // Each aggregation entry first becomes a one-option property, and a missing group id
            // or name becomes an empty string. Grouping goes by name, not id, so groups with the
            // same name but different ids merge under the first entry's id. For example, entries
            // (Size, S) and (Size, M) become one Size property with options S and M.
            PropertyUI(it.group?.id.orEmpty(), it.group?.name.orEmpty(), options = listOf(OptionUI(it.id, it.name)))
        }.orEmpty()
            .groupBy { property -> property.name }
            .map { mapEntry ->
                PropertyUI(
                    id = mapEntry.value.first().id,
                    name = mapEntry.value.first().name,
                    options = mapEntry.value.flatMap { it.options }
                )
            }
        // Mapping is one-to-one with elements, so an empty element list gives an empty result. The
        // manufacturer is found by a linear search and falls back to ManufacturerUI.EMPTY when no
        // id matches.
        return entity.elements
            .map {
                // selectedProperties keeps every property group but filters its options to the
                // product's propertyIds, so a group with no match stays with an empty option list.
                // Null propertyIds gives an empty list. hasOptions is true only when grouped is
                // exactly true, and regularPrice is null when there is no list price.
                ProductUI(
                    id = it.id,
                    manufacturer = manufacturers.firstOrNull { manufacturer ->
                        manufacturer.id == it.manufacturerId
                    } ?: ManufacturerUI.EMPTY,
                    selectedProperties = it.propertyIds?.let { propertyIds ->
                        properties.map { property ->
                            PropertyUI(
                                property.id,
                                property.name,
                                options = property.options.filter { option -> propertyIds.contains(option.id) }
                            )
                        }
                    }.orEmpty(),
                    description = it.description.orEmpty(),
                    allProperties = properties,
                    name = it.name.orEmpty(),
                    currentPrice = it.calculatedPrice.totalPrice,
                    regularPrice = it.calculatedPrice.listPrice?.price,
                    imgUrl = it.cover?.media?.url.orEmpty(),
                    volume = it.propertyArray?.capacity,
                    line = it.propertyArray?.productLine.orEmpty(),
                    voucherUI = it.customFields?.voucher?.let { voucher -> VoucherEntityMapper.mapFromEntity(voucher) },
                    onWishList = it.onWishlist,
                    availableStock = it.availableStock,
                    hasOptions = it.grouped == true
                )
            }
    }
}
