/*
 * Contract for a use case that streams the active voucher count as DataState.
 */
package pl.melrinex.voucher_data.usecase

import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase

abstract class GetActiveVoucherCountUseCase : FlowUseCase<DataState<Int>, Unit>() {
    abstract suspend fun getActiveVoucherCount(): Int
}
