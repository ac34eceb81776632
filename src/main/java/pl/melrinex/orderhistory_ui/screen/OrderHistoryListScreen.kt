/*
 * Renders a searchable list of past orders in Compose. The overload that takes the view model
 * collects its order-history flow. It also wraps clicks so that the chosen order is stored on the
 * view model before navigation. The stateless overload owns the search query, draws the top bars
 * and passes the data and query to the list content, with a progress indicator layered above it.
 * The content filters orders by id, then shows either a lazy list of order cards or an empty state
 * that links to the product list.
 */
package pl.melrinex.orderhistory_ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.base.util.MoneyUtil
import pl.melrinex.core.datastate.DataState
import pl.melrinex.design.redesign.roundedGrayBorder5dp
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldContentProgress
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.orderhistory_data.domain.OrderHistory
import pl.melrinex.orderhistory_data.usecase.GetOrderHistoryUseCase
import pl.melrinex.orderhistory_ui.OrderHistoryViewModel
import pl.melrinex.orderhistory_ui.R

@Composable
fun OrderHistoryListScreen(
    orderHistoryViewModel: OrderHistoryViewModel,
    onNavigateToOrderDetails: () -> Unit,
    onGoToProductListClick: () -> Unit,
) {
    // collectAsState recomposes this function on each new DataState emission, and reading .value
    // hands the stateless overload a plain snapshot rather than a flow.
    val state = orderHistoryViewModel.orderHistoryListFlow.collectAsState().value
    // The lambda is keyed on the view model and the navigation callback, so it keeps the same
    // instance across recompositions unless one of them changes.
    val onOrderClick = remember(orderHistoryViewModel, onNavigateToOrderDetails) {
        { orderHistory: OrderHistory ->
            orderHistoryViewModel.selectedOrderHistoryItem = orderHistory
            // The selection is written first, so it is already set on the view model when
            // navigation runs.
            onNavigateToOrderDetails()
        }
    }

    OrderHistoryListScreen(
        orderHistoryDataState = state,
        onOrderClick = onOrderClick,
        onGoToProductListClick = onGoToProductListClick,
    )
}

@Composable
fun OrderHistoryListScreen(
    orderHistoryDataState: DataState<GetOrderHistoryUseCase.Result>,
    onOrderClick: (OrderHistory) -> Unit,
    onGoToProductListClick: () -> Unit,
) {
    // The query starts empty, and contains("") is true for every id, so the full list shows until
    // the user types. It is held with remember, not rememberSaveable, so it resets when the
    // activity is recreated.
    val query = remember { mutableStateOf("") }
    JldScaffold(
        topBar = {
            Column {
                JldTopAppBarTypeA(stringResource(R.string.label_orders))
                // The search bar writes into query. The list below reads query.value, so each
                // keystroke recomposes the list with the new filter.
                OrderHistoryTopAppBar(searchQuery = query.value, onSearchQueryChanged = { query.value = it })
            }
        },
    ) { contentPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
            contentAlignment = Alignment.Center
        ) {
            // When maybeData is null the list receives null and draws nothing, so only the
            // progress indicator can appear.
            OrderHistoryListContent(
                orderHistoryList = orderHistoryDataState.maybeData?.orderHistoryList,
                onOrderClick = onOrderClick,
                searchQuery = query.value,
                modifier = Modifier.fillMaxSize(),
                onGoToProductListClick = onGoToProductListClick,
            )
            // This is drawn after the content inside the Box, so it sits on top of the list while
            // isLoading is true.
            JldContentProgress(isLoading = orderHistoryDataState.isLoading)
        }
    }
}

@Composable
fun OrderHistoryListContent(
    orderHistoryList: List<OrderHistory>?,
    onOrderClick: (OrderHistory) -> Unit,
    searchQuery: String,
    modifier: Modifier,
    onGoToProductListClick: () -> Unit,
) {
    // A null list means no data has arrived yet. Returning here keeps the empty-state message from
    // flashing during loading, and it is handled apart from a real empty list.
    if (orderHistoryList == null) return
    // The match is a case-sensitive substring test on orderId. For example, the query "12" keeps
    // "A123" and "5120" but drops "1-2".
    val filteredList = orderHistoryList.filter { it.orderId.contains(searchQuery) }
    // The same empty state appears whether the user has no orders or the search matches none of
    // them.
    if (filteredList.isEmpty()) {
        OrderHistoryEmptyState(
            modifier = modifier,
            onGoToProductListClick = onGoToProductListClick,
        )
    } else {
        // The 100dp bottom content padding leaves blank space after the last card.
        LazyColumn(
            modifier = modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            contentPadding = PaddingValues(bottom = 100.dp)
        ) {
            // No key is given, so items are identified by position and their state moves with
            // index when the filter changes.
            items(filteredList) { order ->
                OrderHistoryListItem(
                    order = order,
                    onOrderClick = onOrderClick,
                )
            }
        }
    }
}

@Composable
fun OrderHistoryListItem(
    order: OrderHistory,
    onOrderClick: (OrderHistory) -> Unit,
) {
    val textMediumColor = JldTheme.colors.textBlack
    val primaryTextColor = JldTheme.colors.textGrayWarmGray
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .roundedGrayBorder5dp()
            .clickable {
                // The whole order object goes to the callback, which in the view-model path
                // becomes the selected item.
                onOrderClick(order)
            },
        color = JldTheme.colors.container,
        contentColor = JldTheme.colors.content,
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Row(verticalAlignment = Alignment.Top) {
                // The localized label and the id are joined with a single space to form the card
                // title.
                JldText(
                    text = stringResource(R.string.label_order) + " " + order.orderId,
                    color = textMediumColor,
                    style = JldTheme.typography.textBold.copy(fontSize = 16.sp)
                )
            }
            Column(
                Modifier.padding(top = 12.dp)
            ) {
                JldText(
                    text = stringResource(R.string.label_date),
                    color = primaryTextColor,
                    style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
                )
                JldText(
                    text = order.getFormattedUpdateDate(),
                    color = textMediumColor,
                    style = JldTheme.typography.textMedium.copy(fontSize = 16.sp)
                )
            }

            Column(
                Modifier.padding(top = 12.dp)
            ) {
                // This row and the one below both use SpaceBetween, so each value lines up under
                // its label: status on the left, value on the right.
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    JldText(
                        text = stringResource(R.string.label_status),
                        color = primaryTextColor,
                        style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
                    )
                    JldText(
                        text = stringResource(R.string.label_value),
                        color = primaryTextColor,
                        style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
                    )
                }
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    JldText(
                        text = order.status,
                        color = textMediumColor,
                        style = JldTheme.typography.textMedium.copy(fontSize = 16.sp)
                    )
                    // The amount shown is whatever the toString of the MoneyUtil.getPln result
                    // produces for order.value.
                    JldText(
                        text = MoneyUtil.getPln(order.value).toString(),
                        color = textMediumColor,
                        style = JldTheme.typography.textMedium.copy(fontSize = 16.sp)
                    )
                }
            }
        }
    }
}

@Composable
fun OrderHistoryEmptyState(
    modifier: Modifier,
    onGoToProductListClick: () -> Unit,
) {
    // The outer column takes the caller's modifier (fillMaxSize from the list content). The inner
    // column groups the message and the button.
    Column(modifier = modifier) {
        Column {
            JldText(
                modifier = Modifier.padding(
                    horizontal = 16.dp, vertical = 30.dp
                ),
                text = stringResource(R.string.label_order_history_empty_go_to_list),
                textAlign = TextAlign.Center,
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
            )

            // The button calls onGoToProductListClick directly, the same callback that is passed
            // down unchanged from the screen parameters.
            JldPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 26.dp),
                text = stringResource(R.string.label_product_list),
                onClick = onGoToProductListClick
            )
        }
    }
}
