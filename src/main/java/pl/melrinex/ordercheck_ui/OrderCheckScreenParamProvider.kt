/*
 * Supplies Compose preview data: six OrderCheckUiState values, one per order-check status, each
 * with both rating flags off.
 */
package pl.melrinex.ordercheck_ui

import androidx.compose.runtime.mutableStateOf
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.ordercheck_data.domain.OrderCheckState

internal class OrderCheckScreenParamProvider : JldPreviewParameterProvider<OrderCheckUiState> {

    /**
     * Validation gets a long message, so its preview shows multi-line text.
     */
    override val dataValues: Sequence<OrderCheckUiState> = sequenceOf(
        preview(OrderCheckState.Success),
        preview(OrderCheckState.Failure),
        preview(OrderCheckState.ProcessingBlik),
        preview(OrderCheckState.ProcessingCard),
        preview(OrderCheckState.ProcessingTimeout),
        preview(OrderCheckState.Validation("Lorem ipsum dolor sit amet, consectetur adipiscing elit."))
    )

    /**
     * Each call wraps the status in its own state holder, so no two previews share one.
     */
    private fun preview(orderCheckState: OrderCheckState) = OrderCheckUiState(
        lastChanceToRateApp = false,
        canRateApp = false,
        statusState = mutableStateOf(orderCheckState)
    )
}
