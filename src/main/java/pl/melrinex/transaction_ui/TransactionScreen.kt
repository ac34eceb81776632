/*
 * Renders a paged list of loyalty-point transactions under a points-balance header, and lets each
 * entry expand to show its receipt or return. The public entry point collects the view model's UI
 * state and paging flow, then passes them with the event callback to a stateless overload that the
 * previews also call. Each list item keeps its own expanded flag. When the item is expanded and
 * its receipt or return is missing from the state maps, it sends a request event. Until a value
 * arrives it shows the sample receipt flagged as loading.
 */
package pl.melrinex.transaction_ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState.Loading
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.flowOf
import pl.melrinex.base.json.JsonSerializationConfig
import pl.melrinex.base.util.MoneyUtil
import pl.melrinex.core.env.CoreBrand
import pl.melrinex.design.redesign.composable.JldEmployeeComponent
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldBrandPreviewParameterProvider
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.roundedGrayBorder5dp
import pl.melrinex.transaction_api.model.LoyaltyPointsResponseDto
import pl.melrinex.transaction_api.model.ReceiptDto
import pl.melrinex.transaction_api.model.TransactionPointsDto
import pl.melrinex.transaction_api.model.UserTransactionDto
import pl.melrinex.transaction_api.sample.receiptMaskedJson
import pl.melrinex.transaction_api.sample.transactionsSampleJson
import kotlin.collections.emptyList

@Composable
fun TransactionScreen(viewModel: TransactionViewModel) {
    // collectAsState recomposes on every uiState emission, so a receipt or return added to the
    // state maps reaches the list items.
    val state by viewModel.uiState.collectAsState()
    // Paging items are collected here, while the caller stays in composition, and are handed down
    // rather than collected again in children.
    val items = viewModel.transactionPaging.collectAsLazyPagingItems()
    TransactionScreen(state, items, viewModel::onUiEvent)
}

/**
 * This overload takes no view model, so the previews can supply fixed state and paging data.
 */
@Composable
private fun TransactionScreen(state: TransactionUiState, items: LazyPagingItems<UserTransactionDto>, onUiEvent: (TransactionUiEvent) -> Unit) {
    // Both flags read the same paging snapshot: showEmptyContent is true whenever itemCount is 0,
    // including during an initial refresh, and showContentProgress is true only while the refresh
    // load is Loading.
    JldScaffold(
        topBar = { JldTopAppBarTypeA(title = stringResource(R.string.label_transactions)) }
    ) { paddingValues ->
        JldScreenLayoutTypeA(
            modifier = Modifier.padding(paddingValues),
            content = { TransactionContent(state, items, onUiEvent) },
            emptyContent = {
                JldText(text = stringResource(R.string.label_no_transactions_title))
                JldText(text = stringResource(R.string.label_no_transactions_description))
            },
            showEmptyContent = items.itemCount == 0,
            showContentProgress = items.loadState.refresh is Loading
        )
    }
}

@Composable
private fun TransactionContent(state: TransactionUiState, items: LazyPagingItems<UserTransactionDto>, onUiEvent: (TransactionUiEvent) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier.padding(vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The balance header sits outside the LazyColumn, so it stays fixed while the list
        // scrolls.
        TransactionHeaderSection(state.points, Modifier.fillMaxWidth())
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            modifier = Modifier.padding(top = 20.dp)
        ) {
            // Reading items[i] lets the pager fetch further pages as the list nears its end. A
            // null slot is a placeholder and renders nothing.
            items(items.itemCount) { i ->
                val item = items[i]
                if (item != null) TransactionListItem(state, item, onUiEvent)
            }
        }
    }
}

@Composable
fun TransactionHeaderSection(points: Int, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Bottom
    ) {
        // Both texts align by baseline, so the 18sp label and the 26sp count share one text line
        // despite their different sizes.
        JldText(
            text = stringResource(R.string.label_points_balance),
            modifier = Modifier.alignByBaseline(),
            style = JldTheme.typography.textNormal.copy(fontSize = 18.sp),
            color = JldTheme.colors.textBlack
        )
        // points serves as both the plural quantity and the format argument. For 250, the resource
        // picks its form for 250 and inserts 250 into it.
        JldText(
            text = pluralStringResource(R.plurals.template_points, points, points),
            modifier = Modifier
                .alignByBaseline()
                .padding(start = 4.dp),
            style = JldTheme.typography.textBold.copy(fontSize = 26.sp, fontWeight = FontWeight.ExtraBold),
            color = JldTheme.colors.textTan
        )
    }
}

@Composable
private fun TransactionListItem(state: TransactionUiState, dto: UserTransactionDto, onUiEvent: (TransactionUiEvent) -> Unit, modifier: Modifier = Modifier) {
    // Spacing is 12dp when at least one of increment or decrement is null. It drops to 6dp when
    // both are present, because the points column then takes two lines.
    Column(
        modifier.roundedGrayBorder5dp().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(if (dto.points.increment == null || dto.points.decrement == null) 12.dp else 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            JldText(dto.title, style = JldTheme.typography.headerBold.copy(fontSize = 18.sp), color = JldTheme.colors.textBlack)
            // A null result from getPln becomes an empty string, which leaves the price slot
            // blank.
            val textPrice = MoneyUtil.getPln(dto.price) ?: ""
            JldText(textPrice, style = JldTheme.typography.textMedium.copy(fontSize = 18.sp), color = JldTheme.colors.textTan)
        }
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            JldText(dto.date.toString("dd.MM.yyyy"))
            TransactionListItemPoints(dto.points)
        }
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            JldEmployeeComponent(dto.employeeName)
        }
        // The expanded flag lives only while this item stays composed. An item scrolled out of the
        // LazyColumn and back starts closed again.
        val receiptOpen = remember { mutableStateOf(false) }
        // The toggle appears only for items with a receipt or return id. Its refund wording is
        // used whenever returnId is set.
        if (dto.receiptId != null || dto.returnId != null) {
            TransactionListItemReceiptToggle(receiptOpen.value, dto.returnId != null, Modifier.clickableNoInteraction { receiptOpen.value = !receiptOpen.value })
        }
        // result is rebuilt from receiptMap whenever state or id changes. A receipt that lands in
        // the state therefore replaces null, which stops further requests and clears the loading
        // flag.
        dto.receiptId?.let { id ->
            val result = remember(state, id) { mutableStateOf(state.receiptMap[id]) }
            // Loads the receipt on first expansion if it is not cached yet
            LaunchedEffect(receiptOpen.value, result.value) {
                // The effect restarts on each change of the open flag or result. Closing and
                // reopening while the receipt is still missing sends the request again.
                if (receiptOpen.value && result.value == null) onUiEvent(TransactionUiEvent.RequestReceipt(id))
            }
            AnimatedVisibility(receiptOpen.value) {
                // Until the real receipt is present, the sample receipt fills the view and the
                // third argument marks it as loading.
                TransactionReceiptView(result.value ?: state.samplerReceiptDto, dto.childTransactions, result.value == null, Modifier.padding(top = 16.dp))
            }
        }
        // Returns follow the same steps with returnMap and RequestReturn. If both ids are set, one
        // toggle expands both views together.
        dto.returnId?.let { id ->
            val result = remember(state, id) { mutableStateOf(state.returnMap[id]) }
            LaunchedEffect(receiptOpen.value, result.value) {
                if (receiptOpen.value && result.value == null) onUiEvent(TransactionUiEvent.RequestReturn(id))
            }
            AnimatedVisibility(receiptOpen.value) {
                TransactionReceiptView(result.value ?: state.samplerReceiptDto, dto.childTransactions, result.value == null, Modifier.padding(top = 16.dp))
            }
        }
    }
}

/**
 * Either line may be absent. When both increment and decrement are null, the column is empty.
 */
@Composable
private fun TransactionListItemPoints(dto: TransactionPointsDto, modifier: Modifier = Modifier) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // Increment shows in green with a plus sign, for example 30 becomes "+ 30" followed by the
        // short points label.
        dto.increment?.let {
            JldText(
                text = "+ $it ${stringResource(R.string.label_points_short)}",
                style = JldTheme.typography.textMedium.copy(fontSize = 14.sp),
                color = JldTheme.colors.textGreen
            )
        }
        // Decrement shows in red with a minus sign, and the sign comes from this template rather
        // than from the value.
        dto.decrement?.let {
            JldText(
                text = "- $it ${stringResource(R.string.label_points_short)}",
                style = JldTheme.typography.textMedium.copy(fontSize = 14.sp),
                color = JldTheme.colors.textRed
            )
        }
    }
}

@Composable
private fun TransactionListItemReceiptToggle(open: Boolean, isRefund: Boolean, modifier: Modifier = Modifier) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Four labels cover the open/closed and receipt/refund combinations. An open refund, for
        // instance, picks label_hide_refund.
        val contentTextId = if (open) {
            if (isRefund) R.string.label_hide_refund else R.string.label_hide_receipt
        } else {
            if (isRefund) R.string.label_show_refund else R.string.label_show_receipt
        }
        JldText(
            text = stringResource(contentTextId),
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
            color = JldTheme.colors.textBlack,
            modifier = Modifier.widthIn(min = 100.dp)
        )
        // The chevron points up while open and down while closed. Its content description is null,
        // so accessibility services treat it as decorative.
        Icon(
            painterResource(if (open) R.drawable.icon_16_chevron_up_default else R.drawable.icon_16_chevron_down_default),
            null,
            Modifier.padding(start = 8.dp)
        )
    }
}

@JldPreview
@Composable
private fun TransactionScreenPreviewData(@PreviewParameter(JldBrandPreviewParameterProvider::class) brand: CoreBrand) {
    // The sample JSON is decoded with the shared serialization config, so the preview parses the
    // data the same way as that config's other users.
    val json = JsonSerializationConfig.get()
    val receipt = json.decodeFromString<ReceiptDto>(receiptMaskedJson)
    val transactions = json.decodeFromString<LoyaltyPointsResponseDto>(transactionsSampleJson)
    // Only points and the sample receipt are set here. Every other field keeps its default from
    // TransactionUiState.
    val state = TransactionUiState(
        points = 250,
        samplerReceiptDto = receipt
    )
    // All load states are Loading, so showContentProgress is true for the transaction list in this
    // preview.
    val items = flowOf(
        PagingData.from(
            transactions.transactions,
            LoadStates(
                refresh = Loading,
                prepend = Loading,
                append = Loading
            )
        )
    ).collectAsLazyPagingItems()
    PreviewLayout(coreBrand = brand) {
        TransactionScreen(state, items, { })
    }
}

@JldPreview
@Composable
private fun TransactionScreenPreviewEmpty(@PreviewParameter(JldBrandPreviewParameterProvider::class) brand: CoreBrand) {
    val json = JsonSerializationConfig.get()
    val receipt = json.decodeFromString<ReceiptDto>(receiptMaskedJson)
    // With points at 0, the plural resource renders its form for zero.
    val state = TransactionUiState(
        points = 0,
        samplerReceiptDto = receipt
    )
    // An empty PagingData gives itemCount 0, which makes the layout show the empty-state texts.
    val items = flowOf(
        PagingData.from(
            emptyList<UserTransactionDto>()
        )
    ).collectAsLazyPagingItems()
    PreviewLayout(coreBrand = brand) {
        TransactionScreen(state, items, { })
    }
}
