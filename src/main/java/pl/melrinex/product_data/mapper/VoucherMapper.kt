/*
 * Builds the domain VoucherData from its DTO and turns each service DTO into a VoucherService in
 * order.
 */
package pl.melrinex.product_data.mapper

import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.product_api.model.VoucherDataDto
import pl.melrinex.product_data.domain.VoucherData
import pl.melrinex.product_data.domain.VoucherService

object VoucherMapper : ModelMapper<VoucherDataDto, VoucherData> {
    override fun mapToTarget(model: VoucherDataDto): VoucherData =
        model.run {
            // Arguments before services are positional, so they must follow VoucherData's
            // constructor order; two swapped Int or String fields would still compile.
            VoucherData(
                description, expirationInMonths, images, name, numberOfEntries, productCode,
                services = services.map { VoucherService(id = it.id, name = it.name) }, sex
            )
        }
}
