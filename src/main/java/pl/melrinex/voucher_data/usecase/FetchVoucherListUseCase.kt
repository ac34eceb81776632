/*
 * Loads the user's vouchers as a Flow of DataState that emits Loading first and then exactly one
 * outcome. The outcome is Empty, Data holding active vouchers followed by inactive ones, or Error.
 * Two API calls run one after the other, and the nested mapper turns the transport DTOs into
 * domain models. Any exception thrown while fetching or mapping becomes an Error emission instead
 * of ending the flow with a failure.
 */
package pl.melrinex.voucher_data.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.voucher_api.VoucherApi
import pl.melrinex.voucher_api.model.VoucherDto
import pl.melrinex.voucher_data.domain.Voucher
import pl.melrinex.voucher_data.domain.VoucherSalon
import pl.melrinex.voucher_data.domain.VoucherService
import pl.melrinex.voucher_data.domain.VoucherTransaction
import pl.melrinex.voucher_data.domain.VoucherUsage

class FetchVoucherListUseCase @Inject constructor(
    private val voucherApi: VoucherApi
) : FlowUseCase<DataState<List<Voucher>>, Unit>() {

    /**
     * The catch operator covers only upstream code, so a failure after Loading still yields Error,
     * but exceptions thrown by the collector are not caught here.
     */
    override fun run(params: Unit): Flow<DataState<List<Voucher>>> = flow {
        emit(DataState.Loading)

        // The calls are sequential, so if the first one throws, the second is never made.
        val activeVoucherDtoList = voucherApi.fetchUserVouchers(true)
        val notActiveVoucherDtoList = voucherApi.fetchUserVouchers(false)

        val activeVoucherList = VoucherMapper.mapToTargetList(activeVoucherDtoList)
        val notActiveVoucherList = VoucherMapper.mapToTargetList(notActiveVoucherDtoList)

        // Active vouchers come first. For example, 2 active and 1 inactive give a 3-item list with
        // the active ones at indexes 0 and 1.
        val allVouchers = activeVoucherList + notActiveVoucherList

        // Empty is emitted only when both API results are empty.
        if (allVouchers.isEmpty()) {
            emit(DataState.Empty)
            return@flow
        }

        emit(DataState.Data(allVouchers))
    }.catch { e -> emit(DataState.Error(e)) }

    private object VoucherMapper : ModelMapper<VoucherDto, Voucher> {

        override fun mapToTarget(model: VoucherDto): Voucher = with(model) {
            Voucher(
                id = id,
                name = name,
                description = description,
                active = active,
                source = source,
                code = code,
                purchaseDate = purchaseDate,
                expirationDate = expirationDate,
                usage = VoucherUsage(usage.total, usage.left),
                services = services.map { VoucherService(it.code, it.name) },
                transactions = transactions.map {
                    // A transaction without a salon is kept, and its VoucherSalon gets a null id
                    // and a null name.
                    VoucherTransaction(
                        date = it.date,
                        quantity = it.quantity,
                        salon = VoucherSalon(id = it.salon?.id, name = it.salon?.name)
                    )
                }
            )
        }
    }
}
