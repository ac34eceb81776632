/*
 * Builds the domain Product from a ProductDto by renaming fields and widening float prices to
 * Double. It turns nested media, info, label and delivery DTOs into domain types, keeping list
 * order. Voucher data goes through VoucherMapper, and the product type string goes through
 * ProductType.fromString.
 */
package pl.melrinex.product_data.mapper

import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.product_api.model.ProductDto
import pl.melrinex.product_data.domain.Product
import pl.melrinex.product_data.domain.ProductDeliveryInfo
import pl.melrinex.product_data.domain.ProductInfo
import pl.melrinex.product_data.domain.ProductLabel
import pl.melrinex.product_data.domain.ProductMedia
import pl.melrinex.product_data.domain.ProductType

object ProductMapper : ModelMapper<ProductDto, Product> {
    /**
     * Widening a Float to a Double keeps the float's binary value, so 19.99f becomes about
     * 19.989999771 rather than 19.99.
     */
    override fun mapToTarget(model: ProductDto): Product =
        model.run {
            // discountPrice, voucherData and productDeliveryInfo stay null when the DTO has none.
            Product(
                id = idProduct, name = name, description =
                description, isFavorite = favourite, image = coverImage, quantity = quantity,
                price = floatPrice.toDouble(), discountPrice = discountFloatPrice?.toDouble(), pricePerUnit =
                pricePerUnit, voucherData = voucherData?.let { VoucherMapper.mapToTarget(it) },
                manufacturerName = manufacturerName, capacity = capacity, productLine = productLine,
                mediaList = media.map { ProductMedia(src = it.src, video = it.video) },
                productInfoList = productInfo.map { ProductInfo(it.name, it.value) },
                productLabelList = labels.map { ProductLabel(it.color, it.name, it.type) },
                productType = ProductType.fromString(productType),
                freeDeliveryFrom = freeDeliveryFrom,
                productDeliveryInfo = deliveryInfo?.map { ProductDeliveryInfo(it.name, it.price) }
            )
        }
}
