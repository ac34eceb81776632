/*
 * Builds the product details model from the details response: the product, its configurator groups
 * and its bundled products. A nested mapper merges the product's properties by group name and
 * narrows their options to the ids in propertyIds. Volume and line are then read from those
 * narrowed groups by fixed group names, and the remaining groups become selectedProperties.
 * Manufacturer and voucher conversion is delegated to the home shopping feature's mappers.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.productdetails.response.ProductDetailsResponseDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse.ProductDto
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.mapper.ManufacturerEntityMapper
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.mapper.VoucherEntityMapper
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.PropertyUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.domain.ProductDetailUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductfilter.domain.OptionUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

object ProductDetailsEntityMapper : FromEntityMapper<ProductDetailsResponseDto, ProductDetailUI> {
    /**
     * A missing configurator, or missing extensions or bundledProducts, yields an empty list, so
     * neither list is ever null.
     */
    override fun mapFromEntity(entity: ProductDetailsResponseDto) = ProductDetailUI(
        product = ProductDetailsProductEntityMapper.mapFromEntity(entity.product),
        configurations = entity.configurator?.let { ProductConfigurationEntityMapper.mapListFromEntity(it) }
            ?: emptyList(),
        bundleProductList = entity.product.extensions?.bundledProducts?.let {
            ProductBundleMapper.mapListFromEntity(
                it
            )
        }
            ?: emptyList()
    )

    private object ProductDetailsProductEntityMapper : FromEntityMapper<ProductDto, ProductUI> {
        override fun mapFromEntity(entity: ProductDto): ProductUI {
            // Merges properties sharing a group name into one entry holding all their options
            val properties = entity.properties
                .map {
                    PropertyUI(
                        id = it.group?.id.orEmpty(),
                        name = it.group?.name.orEmpty(),
                        options = listOf(OptionUI(id = it.id, name = it.name))
                    )
                }
                .groupBy { it.name }
                .map { group ->
                    PropertyUI(
                        id = group.value.first().id,
                        name = group.value.first().name,
                        options = group.value.flatMap { it.options }
                    )
                }
            // This is null when propertyIds is null, which makes volume null, line empty and
            // selectedProperties empty. Otherwise each group keeps only the options whose id is
            // listed, so options [A, B] with propertyIds [B] leave [B]. Groups left with no
            // options stay in the list.
            val filteredProperties =
                entity.propertyIds?.let { propertyIds -> properties.map { property -> PropertyUI(id = property.id, name = property.name, options = property.options.filter { propertyIds.contains(it.id) }) } }
            // allProperties holds the merged but unfiltered groups, while volume, line and
            // selectedProperties use the filtered ones.
            return ProductUI(
                id = entity.id,
                manufacturer = ManufacturerEntityMapper.mapFromEntity(entity.manufacturer),
                description = entity.description.orEmpty(),
                name = entity.name ?: "",
                onWishList = entity.onWishlist,
                availableStock = entity.availableStock,
                currentPrice = entity.calculatedPrice.totalPrice,
                regularPrice = entity.calculatedPrice.listPrice?.price,
                imgUrl = entity.cover?.media?.url ?: "",
                volume = filteredProperties?.find { it.name == KEY_VOLUME }?.options?.firstOrNull()?.name,
                line = filteredProperties?.find { it.name == KEY_LINE }?.options?.firstOrNull()?.name
                    ?: "",
                allProperties = properties,
                voucherUI = entity.customFields?.voucher?.let { VoucherEntityMapper.mapFromEntity(it) },
                hasOptions = entity.grouped ?: false,
                selectedProperties = filteredProperties?.filter { it.name !in EXCLUDED_KEYS }
                    ?: emptyList()
            )
        }

        // These are matched exactly against group names. Groups with these names supply volume and
        // line and are left out of selectedProperties.
        private const val KEY_VOLUME = "Pojemność"
        private const val KEY_LINE = "Linia"
        private val EXCLUDED_KEYS = listOf(KEY_VOLUME, KEY_LINE)
    }
}
