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
    override fun mapToTarget(model: ProductDto): Product =
        model.run {
            // Some names differ from the DTO: oldPrice takes pricePerUnit, productLine takes
            // manufacturerName, and productSerie takes productLine. discountPrice, voucherData and
            // deliveryInfo stay null when the DTO has none.
            Product(
                id = idProduct, name = name, description =
                description, favourite = favourite, cover = coverImage, quantity = quantity,
                price = floatPrice, discountPrice = discountFloatPrice?.toDouble(), oldPrice =
                pricePerUnit, voucherData = voucherData?.let { VoucherMapper.mapToTarget(it) },
                productLine = manufacturerName, capacity = capacity, productSerie = productLine,
                media = media.map { ProductMedia(src = it.src, video = it.video) },
                productInfo = productInfo.map { ProductInfo(it.name, it.value) },
                labels = labels.map { ProductLabel(it.color, it.name, it.type) },
                productType = ProductType.fromString(productType),
                freeDeliveryFrom = freeDeliveryFrom,
                deliveryInfo = deliveryInfo?.map { ProductDeliveryInfo(it.name, it.price) }
            )
        }
}
