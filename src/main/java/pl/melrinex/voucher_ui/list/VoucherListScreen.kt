/*
 * Renders a user's voucher list with Jetpack Compose. The stateful entry point reads loading,
 * error and UI state flows from VouchersListViewModel and hands a RenderData snapshot to a
 * stateless overload, which draws either an empty-state prompt or the voucher list. Clicks go back
 * out as navigation requests through onNavigate, and the buy action logs an analytics event before
 * it navigates. The list splits vouchers into active and inactive sections and keeps inactive ones
 * behind a button until the user asks for them. Each voucher becomes a clickable card, and two
 * previews feed sample data into the stateless parts.
 */
package pl.melrinex.voucher_ui.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.base.contract.VoucherContract
import pl.melrinex.base.json.JsonSerializationConfig
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.design.redesign.roundedGrayBorder5dp
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldSecondaryButton
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeA
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.voucher_api.model.VoucherDto
import pl.melrinex.voucher_data.domain.Voucher
import pl.melrinex.voucher_data.mapper.VoucherMapper
import pl.melrinex.voucher_ui.R
import pl.melrinex.voucher_ui.VoucherUsageIndicator

/**
 * Collects the view model's three state flows, so each emission recomposes this screen. The body
 * depends only on which VoucherListUiState variant is current. Navigation is left to the caller
 * through onNavigate, which receives a detail destination carrying the clicked voucher or the
 * shopping destination.
 */
@Composable
fun VoucherListScreen(
    viewModel: VouchersListViewModel,
    onNavigate: (destination: NavDestination) -> Unit,
) {
    // collectAsState stays subscribed while this composable is in composition. Reading .value
    // below, rather than delegating with by, still registers the read, so new values trigger
    // recomposition.
    val isLoadingState = viewModel.isLoading.collectAsState()
    val errorState = viewModel.error.collectAsState()
    val uiState = viewModel.uiState.collectAsState()

    // The dialog is composed before the when and receives whatever error value is current. Errors
    // can therefore surface even while uiState is RenderEmpty and nothing else is drawn.
    JldGenericErrorDialog(error = errorState.value)

    // Binding the value to currentUiState lets the smart cast to RenderData apply. RenderEmpty
    // draws nothing at all, so neither the scaffold nor its title appears until data arrives.
    when (val currentUiState = uiState.value) {
        is VoucherListUiState.RenderEmpty -> Unit
        is VoucherListUiState.RenderData -> VoucherListScreen(
            data = currentUiState,
            isLoading = isLoadingState.value,
            onDetailsClick = { voucher ->
                onNavigate(PragmatistsDestination.VoucherDetail(voucher))
            },
            onBuyClick = {
                viewModel.analytics.sendLog("kup_karnet_moje_karnety")
                onNavigate(IntegrationDestination.Home.ShoppingVouchers)
            }
        )
    }
}

/**
 * The stateless overload takes everything as parameters, which is what lets the preview call it
 * without a view model. onDetailsClick accepts a VoucherContract and is passed where a (Voucher)
 * -> Unit is expected, so this compiles only because Voucher is a VoucherContract. The buy action
 * shows in exactly one place: inside the empty state when data.isEmpty is true, otherwise in the
 * bottom section.
 */
@Composable
internal fun VoucherListScreen(
    data: VoucherListUiState.RenderData,
    isLoading: Boolean = false,
    onDetailsClick: (voucher: VoucherContract) -> Unit = {},
    onBuyClick: () -> Unit = {}
) {
    // The scaffold's padding values are applied to the layout so the content is laid out within
    // the space the scaffold reports as free of its top bar.
    JldScaffold(
        topBar = {
            JldText(
                text = "Moje karnety",
                style = JldTheme.typography.textBold.copy(fontSize = 21.sp)
            )
        }
    ) { paddingValues ->
        JldScreenLayoutTypeA(
            modifier = Modifier.padding(paddingValues),
            content = {
                if (data.isEmpty) {
                    // The empty state carries its own buy button, which is why the bottom section
                    // below is suppressed in this branch.
                    VoucherListEmptyState(onBuyClick)
                } else {
                    VoucherListContent(data, onDetailsClick)
                }
            },
            showContentProgress = isLoading,
            bottomSection = {
                if (!data.isEmpty) {
                    // Shown only alongside the list, so the buy button never appears twice when
                    // the empty state is visible.
                    JldBottomContentTypeA {
                        JldPrimaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(id = R.string.label_buy_new_voucher),
                            onClick = onBuyClick
                        )
                    }
                }
            }
        )
    }
}

/**
 * Builds one LazyColumn with up to two sections. A section, header included, is emitted only when
 * its list is non-empty, so if both lists are empty the column has no items. Clicks on any card
 * are forwarded unchanged to onVoucherClick.
 */
@Composable
private fun VoucherListContent(
    data: VoucherListUiState.RenderData,
    onVoucherClick: (Voucher) -> Unit = {},
) {
    // This local toggle starts collapsed. Only the button below sets it, and nothing sets it back
    // to false, so once expanded the inactive section stays open while this composable remains in
    // composition. Plain remember is not saved, so the choice is lost once this composable leaves
    // composition.
    var showInactive by remember { mutableStateOf(false) }
    LazyColumn(
        contentPadding = PaddingValues(vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (data.activeVoucherList.isNotEmpty()) {
            item {
                JldText(
                    text = "Aktywne karnety",
                    style = JldTheme.typography.textNormal.copy(fontSize = 21.sp)
                )
            }
            // No key is given to items, so the lazy list tracks each card by its position in
            // activeVoucherList.
            items(data.activeVoucherList) {
                VoucherListListItem(it, onVoucherClick)
            }
        }
        if (data.inactiveVoucherList.isNotEmpty()) {
            item {
                JldText(
                    text = "Nieaktywne karnety",
                    style = JldTheme.typography.textNormal.copy(fontSize = 21.sp)
                )
            }
            // Expanded, an explanatory note comes before the inactive cards. Collapsed, the header
            // still shows, followed by one full-width button in place of the cards. For example,
            // with 3 inactive vouchers the collapsed section is 2 items (header and button) and
            // the expanded one is 5 (header, note and 3 cards).
            if (showInactive) {
                item {
                    JldText(
                        text = stringResource(R.string.label_unavailable_voucher_information),
                        style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
                    )
                }
                items(data.inactiveVoucherList) {
                    VoucherListListItem(it, onVoucherClick)
                }
            } else {
                item {
                    JldSecondaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.label_show_inactive_vouchers),
                        onClick = { showInactive = true }
                    )
                }
            }
        }
    }
}

/**
 * Draws one voucher as a bordered card whose whole surface is clickable and reports the same
 * voucher back. The content is four rows of label/value pairs: availability and expiry, the usage
 * indicator and expiry date, purchase location and voucher number, then the source icon and label
 * beside the code.
 */
@Composable
internal fun VoucherListListItem(voucher: Voucher, onVoucherClick: (Voucher) -> Unit = {}) {
    // The surface uses a 5dp rounded shape and paints the container color behind the bordered,
    // padded column.
    Surface(
        onClick = { onVoucherClick(voucher) },
        contentColor = JldTheme.colors.content,
        color = JldTheme.colors.container,
        shape = RoundedCornerShape(5.dp),
    ) {
        Column(
            modifier = Modifier
                .roundedGrayBorder5dp()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            JldText(
                modifier = Modifier.fillMaxWidth(),
                text = voucher.name,
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textBold.copy(fontSize = 18.sp),
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                JldText(
                    text = stringResource(R.string.label_available_to_use),
                    color = JldTheme.colors.textGrayWarmGray,
                    style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
                )
                // The "active until" label needs both an active voucher and a non-null
                // expirationDate. If either is missing, the row holds only the availability label,
                // which SpaceBetween leaves at the start.
                if (voucher.active && voucher.expirationDate != null) {
                    JldText(
                        text = stringResource(R.string.label_active_until),
                        color = JldTheme.colors.textGrayWarmGray,
                        style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                VoucherUsageIndicator(voucher.usage)
                // The value below depends only on active, not on expirationDate. If
                // displayExpirationDate is null, the text falls back to an empty string, so an
                // active voucher without a date still composes a text with no visible content.
                if (voucher.active) {
                    JldText(
                        text = voucher.displayExpirationDate ?: "",
                        color = JldTheme.colors.textBlack,
                        style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                JldText(
                    text = stringResource(R.string.label_purchase_location),
                    color = JldTheme.colors.textGrayWarmGray,
                    style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
                )
                JldText(
                    text = stringResource(R.string.label_voucher_number),
                    color = JldTheme.colors.textGrayWarmGray,
                    style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // provideSource gives an object whose icon and label are used here as resource
                    // ids, passed to painterResource and stringResource respectively.
                    val source = voucher.provideSource()
                    // A null contentDescription makes the icon decorative for accessibility, so
                    // the label next to it is what carries the meaning.
                    Icon(painterResource(source.icon), contentDescription = null)
                    JldText(
                        text = stringResource(source.label),
                        color = JldTheme.colors.textBlack,
                        style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
                    )
                }
                // A null code is rendered as empty text rather than omitted, so this row always
                // holds two children.
                JldText(
                    text = voucher.code ?: "",
                    color = JldTheme.colors.textBlack,
                    style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
                )
            }
        }
    }

}

/**
 * A centered prompt shown instead of the list when there is nothing to display. The icon, message
 * and button are spaced 42dp apart and grouped in the vertical middle of the available space. The
 * caller's modifier is applied before fillMaxSize and padding, so it wraps the whole column.
 */
@Composable
private fun VoucherListEmptyState(onBuyClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(42.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Decorative icon with no content description; the message text below conveys the state.
        Icon(
            painter = painterResource(id = R.drawable.icon_72_voucher_default),
            contentDescription = null
        )
        JldText(
            text = stringResource(R.string.label_no_vouchers_purchased_select_one),
            textAlign = TextAlign.Center
        )
        JldPrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.label_buy_voucher),
            onClick = onBuyClick
        )
    }
}

/**
 * Builds sample data by decoding a JSON array of four VoucherDto entries with the shared
 * serializer configuration, then mapping each entry through VoucherMapper.mapToTarget. All four go
 * into activeVoucherList and the inactive list is empty, so this preview never draws the inactive
 * header or its toggle. The entries differ mainly in entries.left (2, 1, 0 and 3 out of a total of
 * 3), and only the first has transactions.
 */
@JldPreview
@Composable
private fun VoucherListContentPreview() {
    val vouchers = JsonSerializationConfig.get().decodeFromString<List<VoucherDto>>(
        """
    [
    {
        "id": "624f4922a7731b047ca62141",
        "voucherCode": "K-137344",
        "name": "Karnet 3 x strzyżenie barberskie + broda",
        "description": "Dziękujemy za zakup! Karnet obejmuje 3 wizyty na pielęgnację i strzyżenie włosów oraz brody. W skład zabiegu wchodzi mycie z masażem głowy oraz zastosowanie odżywki. Następnie fryzjer przechodzi do strzyżenia barberskiego i wymodelowania włosów. W kolejnym kroku barber zajmuje się brodą i myje, skraca oraz konturuje ją. Karnet ważny jest 6 miesięcy od pierwszej wizyty.\n\nLista salonów, które honorują karnety elektroniczne na strzyżenie barberskie + broda:\n- Aleja Testowa 1, Miasto A\n- Aleja Próbna 2, Miasto A\n- Pasaż Alfa, Miasto A\n- Pasaż Beta, Miasto B\n- Pasaż Gamma, Miasto C \n- Pasaż Delta, Miasto D",
        "active": true,
        "purchaseDate": "2022-04-07",
        "expirationDate": null,
        "source": "ecommerce",
        "entries": {
            "total": 3,
            "left": 2
        },
        "services": [
            {
                "code": "M+S MEZCZ.BARBER",
                "name": "Mycie z masażem, strzyżenie barberskie"
            },
            {
                "code": "STRZYŻ+PIELĘG.BRODA",
                "name": "Strzyżenie i pielęgnacja brody"
            }
        ],
        "transactions": [
          {
            "date": "20.11.2000",
            "quantity": 1,
            "salon" : {
                "id": "123",
                "name": "Salon jak salon"
            }
          },
          {
            "date": "11.11.2000",
            "quantity": 11,
            "salon" : {
                "id": "245",
                "name": "Pod mostem"
            }
          }
        ]
    },
    {
        "id": "624f4c06a7731b047ca62149",
        "voucherCode": "K-137345",
        "name": "Karnet 3 x strzyżenie barberskie + broda",
        "description": "Dziękujemy za zakup! Karnet obejmuje 3 wizyty na pielęgnację i strzyżenie włosów oraz brody. W skład zabiegu wchodzi mycie z masażem głowy oraz zastosowanie odżywki. Następnie fryzjer przechodzi do strzyżenia barberskiego i wymodelowania włosów. W kolejnym kroku barber zajmuje się brodą i myje, skraca oraz konturuje ją. Karnet ważny jest 6 miesięcy od pierwszej wizyty.\n\nLista salonów, które honorują karnety elektroniczne na strzyżenie barberskie + broda:\n- Aleja Testowa 1, Miasto A\n- Aleja Próbna 2, Miasto A\n- Pasaż Alfa, Miasto A\n- Pasaż Beta, Miasto B\n- Pasaż Gamma, Miasto C \n- Pasaż Delta, Miasto D",
        "active": true,
        "purchaseDate": "2022-04-07",
        "expirationDate": null,
        "source": "ecommerce",
        "entries": {
            "total": 3,
            "left": 1
        },
        "services": [
            {
                "code": "M+S MEZCZ.BARBER",
                "name": "Mycie z masażem, strzyżenie barberskie"
            },
            {
                "code": "STRZYŻ+PIELĘG.BRODA",
                "name": "Strzyżenie i pielęgnacja brody"
            }
        ],
        "transactions": []
    },
    {
        "id": "624f4ceda7731b047ca6214d",
        "voucherCode": "K-137346",
        "name": "Karnet 3 x strzyżenie barberskie + broda",
        "description": "Dziękujemy za zakup! Karnet obejmuje 3 wizyty na pielęgnację i strzyżenie włosów oraz brody. W skład zabiegu wchodzi mycie z masażem głowy oraz zastosowanie odżywki. Następnie fryzjer przechodzi do strzyżenia barberskiego i wymodelowania włosów. W kolejnym kroku barber zajmuje się brodą i myje, skraca oraz konturuje ją. Karnet ważny jest 6 miesięcy od pierwszej wizyty.\n\nLista salonów, które honorują karnety elektroniczne na strzyżenie barberskie + broda:\n- Aleja Testowa 1, Miasto A\n- Aleja Próbna 2, Miasto A\n- Pasaż Alfa, Miasto A\n- Pasaż Beta, Miasto B\n- Pasaż Gamma, Miasto C \n- Pasaż Delta, Miasto D",
        "active": true,
        "purchaseDate": "2022-04-07",
        "expirationDate": null,
        "source": "ecommerce",
        "entries": {
            "total": 3,
            "left": 0
        },
        "services": [
            {
                "code": "M+S MEZCZ.BARBER",
                "name": "Mycie z masażem, strzyżenie barberskie"
            },
            {
                "code": "STRZYŻ+PIELĘG.BRODA",
                "name": "Strzyżenie i pielęgnacja brody"
            }
        ],
        "transactions": []
    },
    {
        "id": "607d7e47e212c66d5979f44b",
        "voucherCode": "K-110353",
        "name": "Karnet 3 x kolor globalny",
        "description": "Dziękujemy za zakup! Karnet obejmuje 3 wizyty na farbowanie włosów na jeden, wybrany kolor. Usługa pozwala odmienić swój wizerunek i ukryć siwe kosmyki. Fryzjer dobierze najlepszy dla klientki odcień i wykona koloryzację w pełni profesjonalnie. Usługa nie występuje samodzielnie, należy do niej doliczyć mycie + czesanie lub mycie + strzyżenie + czesanie. Karnet jest ważny przez 6 miesięcy od dnia 1 wizyty. \n\nLista salonów, które nie honorują karnetów elektronicznych:\n- Pasaż Epsilon, Miasto A\n- Pasaż Zeta, Miasto A\n- Pasaż Eta, Miasto B\n- Aleja Wzorcowa 3, Miasto E\n- Pasaż Theta, Miasto E\n- Pasaż Iota, Miasto E\n- Pasaż Kappa, Miasto E\n- Pasaż Lambda, Miasto E",
        "active": true,
        "purchaseDate": "2021-04-19",
        "expirationDate": null,
        "source": "ecommerce",
        "entries": {
            "total": 3,
            "left": 3
        },
        "services": [
            {
                "code": "KOLOR",
                "name": "Kolor"
            },
            {
                "code": "KOLOR BEZ AMON.",
                "name": "Kolor bez amoniaku"
            }
        ],
        "transactions": []
    }
]
"""
    ).map(VoucherMapper::mapToTarget)
    // Calls the stateless overload with its defaults: isLoading false and no-op detail and buy
    // callbacks.
    PreviewLayout {
        VoucherListScreen(
            VoucherListUiState.RenderData(
                activeVoucherList = vouchers,
                inactiveVoucherList = emptyList()
            )
        )
    }
}

/**
 * Previews the empty-state composable directly with a no-op buy callback, so the scaffold, title
 * and loading overlay are not part of it.
 */
@JldPreview
@Composable
private fun VoucherListEmptyStatePreview() {
    PreviewLayout {
        VoucherListEmptyState(onBuyClick = {})
    }
}
