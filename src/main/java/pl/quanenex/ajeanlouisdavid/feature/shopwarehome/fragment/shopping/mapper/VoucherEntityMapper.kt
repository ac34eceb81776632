/*
 * Converts a product's voucher custom field into VoucherUI. It passes the scalar fields and the
 * image list straight through and maps the services with the nested service mapper.
 * ProductPageEntityMapper calls it only when a product has a voucher.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse.voucher.ServiceDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse.voucher.VoucherDto
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.VoucherUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

internal object VoucherEntityMapper: FromEntityMapper<VoucherDto, VoucherUI> {
    override fun mapFromEntity(entity: VoucherDto) = VoucherUI(
        name = entity.name,
        description = entity.description,
        price = entity.price,
        numberOfEntries = entity.numberOfEntries,
        expirationInMonths = entity.expirationInMonths,
        sex = entity.sex,
        images = entity.images,
        productCode = entity.productCode,
        services = VoucherServiceEntityMapper.mapListFromEntity(entity.services)
    )

    /**
     * Used by mapFromEntity above for the services list; it copies each service's id and name into
     * VoucherServiceUI.
     */
    object VoucherServiceEntityMapper: FromEntityMapper<ServiceDto, VoucherUI.VoucherServiceUI> {
        override fun mapFromEntity(entity: ServiceDto) = VoucherUI.VoucherServiceUI(
            id = entity.id,
            name = entity.name
        )
    }
}
