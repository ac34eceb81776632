/*
 * Holds the order-check screen's state. The status lives in a Compose MutableState, so writes
 * through status trigger recomposition, and derived flags pick which content shows. The secondary
 * constructor turns a status contract into a state through the nested mapper.
 */
package pl.melrinex.ordercheck_ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import pl.melrinex.base.contract.OrderCheckStatusContract
import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.ordercheck_data.domain.OrderCheckState

data class OrderCheckUiState(
    val statusState: MutableState<OrderCheckState>,
    val canRateApp: Boolean = false,
    val lastChanceToRateApp: Boolean = false,
) {

    constructor(
        statusContract: OrderCheckStatusContract,
        canRateApp: Boolean,
        lastChanceToRateApp: Boolean,
    ) : this(
        mutableStateOf(OrderCheckModelMapper.mapToTarget(statusContract)),
        canRateApp,
        lastChanceToRateApp
    )

    /**
     * Reads and writes go through statusState. A data-class copy keeps the same holder, so a write
     * through either instance is seen by both.
     */
    var status: OrderCheckState
        get() = statusState.value
        set(value) {
            statusState.value = value
        }

    /**
     * Only the two Pending-derived states count, so ProcessingTimeout yields false.
     */
    val isProcessing: Boolean
        get() = listOf(
            OrderCheckState.ProcessingBlik,
            OrderCheckState.ProcessingCard,
        ).contains(status)

    val isSuccess: Boolean
        get() = status == OrderCheckState.Success

    val isValidation: Boolean
        get() = status is OrderCheckState.Validation

    val shouldDisplayRateApp: Boolean
        get() = isSuccess && canRateApp

    object OrderCheckModelMapper : ModelMapper<OrderCheckStatusContract, OrderCheckState> {
        /**
         * A Pending with requireBankConfirmation true maps to ProcessingBlik, and false maps to
         * ProcessingCard.
         */
        override fun mapToTarget(model: OrderCheckStatusContract): OrderCheckState = when (model) {
            is OrderCheckStatusContract.Success -> OrderCheckState.Success
            is OrderCheckStatusContract.Error -> OrderCheckState.Failure
            is OrderCheckStatusContract.Pending -> if (model.requireBankConfirmation) {
                OrderCheckState.ProcessingBlik
            } else {
                OrderCheckState.ProcessingCard
            }

            is OrderCheckStatusContract.Validation -> OrderCheckState.Validation(model.message)
        }
    }
}
