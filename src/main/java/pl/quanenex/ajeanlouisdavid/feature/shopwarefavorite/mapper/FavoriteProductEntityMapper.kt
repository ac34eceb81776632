/*
 * Builds favourites-screen product cards from a wishlist response. Manufacturer and property
 * aggregations are mapped once. Each product element is then matched against those shared lookups
 * by manufacturer id and by property option ids. Every card is marked as on the wish list.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.whishlist.WhishlistResponseDto
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ManufacturerUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.PropertyUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.mapper.ManufacturerEntityMapper
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.mapper.VoucherEntityMapper
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductfilter.domain.OptionUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

object FavoriteProductEntityMapper : FromEntityMapper<WhishlistResponseDto, List<ProductUI>> {

    override fun mapFromEntity(entity: WhishlistResponseDto): List<ProductUI> {

        // Mapped once for all products; a product whose manufacturerId matches no entry falls back
        // to ManufacturerUI.EMPTY.
        val manufaturers = ManufacturerEntityMapper.mapListFromEntity(entity.products.aggregations.manufacturer.entities)
        // One single-option PropertyUI per entity, named after its group; a null entity list gives
        // an empty list.
        val properties = entity.products.aggregations.properties.entities
            ?.map { PropertyUI(it.group?.id ?: "", it.group?.name ?: "", listOf(OptionUI(it.id, it.name))) }
            ?: emptyList()

        // Merge properties sharing the same group name into one entry with all their options
        val groupedProperties: List<PropertyUI> = properties.groupBy {
            it.name
        }.map {
            // The merged entry takes its id from the first member, so Color/red and Color/blue
            // become one Color entry with options red and blue.
            PropertyUI(it.value.first().id, it.value.first().name, it.value.flatMap { it.options })
        }

        // One ProductUI per element, in response order, and all of them share the same
        // allProperties list. In selectedProperties, a group with none of the product's option ids
        // stays in the list with empty options. A null propertyIds gives an empty list.
        return entity.products.elements.map {
            ProductUI(
                id = it.id,
                manufacturer = manufaturers.find { man -> man.id == it.manufacturerId } ?: ManufacturerUI.EMPTY,
                description = it.description,
                // Every grouped property, keeping only the options this product has
                selectedProperties = it.propertyIds?.let { ids ->
                    groupedProperties.map { pull ->
                        PropertyUI(pull.id, pull.name, pull.options.filter { opull -> ids.contains(opull.id) })
                    }
                } ?: emptyList(),
                allProperties = groupedProperties,
                name = it.name,
                currentPrice = it.calculatedPrice.totalPrice,
                regularPrice = it.calculatedPrice.listPrice?.price,
                volume = it.propertyArray?.capacity,
                line = it.propertyArray?.productLine ?: "",
                imgUrl = it.cover?.media?.url ?: "",
                voucherUI = it.customFields?.voucher?.let { VoucherEntityMapper.mapFromEntity(it) },
                onWishList = true,
                availableStock = it.availableStock,
                hasOptions = it.grouped,
            )
        }

    }
}
