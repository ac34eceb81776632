/*
 * Gets the count of the user's active vouchers from VoucherApi and wraps it in a DataState flow
 * for collectors.
 */
package pl.melrinex.voucher_data.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.voucher_api.VoucherApi

class GetActiveVoucherCountUseCaseImpl @Inject constructor(
    private val voucherApi: VoucherApi
) : GetActiveVoucherCountUseCase() {
    override fun run(params: Unit): Flow<DataState<Int>> =
        flow {
            // Loading is emitted first, so collectors see it before the network call finishes.
            emit(DataState.Loading)
            val count = getActiveVoucherCount()
            emit(DataState.Data(count))
        }.catchEmitDataState()

    override suspend fun getActiveVoucherCount(): Int {
        // Fetches the whole active list and counts it on the client, so an empty list gives 0.
        return voucherApi.fetchUserVouchers(active = true).size
    }
}
