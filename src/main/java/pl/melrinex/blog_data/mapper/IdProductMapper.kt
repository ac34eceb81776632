/*
 * Copies the price, barcode, name and reference fields of an IdProductDto straight into the domain
 * IdProduct, with no conversion or defaults.
 */
package pl.melrinex.blog_data.mapper

import pl.melrinex.blog_api.model.IdProductDto
import pl.melrinex.blog_data.domain.IdProduct
import pl.melrinex.core.mapper.ModelMapper

object IdProductMapper : ModelMapper<IdProductDto, IdProduct> {
    override fun mapToTarget(model: IdProductDto): IdProduct {
        return IdProduct(
            discountPrice = model.discountPrice,
            ean13 = model.ean13,
            name = model.name,
            priceNormal = model.priceNormal,
            reference = model.reference
        )
    }
}
