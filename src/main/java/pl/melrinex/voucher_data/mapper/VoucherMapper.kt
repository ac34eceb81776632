/*
 * Converts an API voucher DTO into the domain Voucher. Scalar fields are copied directly, while
 * usage, services and transactions are rebuilt as Parcelable domain objects. Nested lists are
 * mapped element by element, so their order and size match the DTO.
 */
package pl.melrinex.voucher_data.mapper

import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.voucher_api.model.VoucherDto
import pl.melrinex.voucher_data.domain.Voucher
import pl.melrinex.voucher_data.domain.VoucherSalon
import pl.melrinex.voucher_data.domain.VoucherService
import pl.melrinex.voucher_data.domain.VoucherTransaction
import pl.melrinex.voucher_data.domain.VoucherUsage

/**
 * Stateless singleton, so one instance serves every mapping.
 */
object VoucherMapper : ModelMapper<VoucherDto, Voucher> {
    override fun mapToTarget(model: VoucherDto) = Voucher(
        id = model.id,
        name = model.name,
        description = model.description,
        active = model.active,
        source = model.source,
        code = model.code,
        purchaseDate = model.purchaseDate,
        expirationDate = model.expirationDate,
        usage = VoucherUsage(
            total = model.usage.total,
            left = model.usage.left
        ),
        services = model.services.map {
            VoucherService(
                code = it.code,
                name = it.name
            )
        },
        transactions = model.transactions.map {
            // Every transaction gets a VoucherSalon, even when the DTO has none; in that case the
            // salon's id and name are null.
            VoucherTransaction(
                date = it.date,
                quantity = it.quantity,
                salon = VoucherSalon(
                    id = it.salon?.id,
                    name = it.salon?.name
                )
            )
        },
    )
}
