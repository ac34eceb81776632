/*
 * Renders the result screen of an order check with Jetpack Compose. The public overload gets its
 * view model from Hilt, collects its `uiState` and hands both the state and `onUiEvent` to a
 * private, stateless overload. The stateless overload draws the top bar, the rate-app dialog, a
 * body of icon, texts and optional spinner, and a footer whose buttons depend on `state.status`.
 * Every user action, including the system back press, goes back as an `OrderCheckUiEvent` through
 * that single callback.
 */
package pl.melrinex.ordercheck_ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldSecondaryButton
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeF
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeA
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen24dp
import pl.melrinex.design.redesign.theme.dimen32dp
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.ordercheck_data.domain.OrderCheckState

@Composable
fun OrderCheckScreen(
    model: OrderCheckViewModel = hiltViewModel(),
) {
    // `collectAsState` turns the state flow into Compose state, so each new `OrderCheckUiState`
    // value recomposes the screen.
    val state by model.uiState.collectAsState()

    // The method reference passes every event straight to the view model, so the stateless layer
    // never holds the model itself.
    OrderCheckScreen(state, model::onUiEvent)
    // Intercepts the system back press and turns it into the same `ReturnToHome` event the home
    // buttons send. `remember(model)` keeps one lambda instance until the model changes.
    BackHandler(
        onBack = remember(model) {
            { model.onUiEvent(OrderCheckUiEvent.ReturnToHome) }
        },
    )
}

/**
 * Has no view model dependency, and its default no-op callback lets the preview call it with only
 * a state.
 */
@Composable
private fun OrderCheckScreen(
    state: OrderCheckUiState,
    onUiEvent: (OrderCheckUiEvent) -> Unit = { /* No-op for preview */ },
) {
    // The dialog is emitted inside the scaffold content, and its visibility is driven by
    // `shouldDisplayRateApp` and `lastChanceToRateApp`. Its two callbacks are remembered against
    // `onUiEvent`, so they stay the same instances across recompositions.
    JldScaffold(
        topBar = {
            JldTopAppBarTypeF(
                title = stringResource(state.status.titleResId),
            )
        },
        containerColor = JldTheme.colors.container,
        contentColor = JldTheme.colors.content,
    ) { contentPadding ->
        RateAppDialog(
            shouldDisplayRateApp = state.shouldDisplayRateApp,
            lastChanceToRateApp = state.lastChanceToRateApp,
            onNavigateToStore = remember(onUiEvent) {
                { onUiEvent(OrderCheckUiEvent.GoToRateApp) }
            },
            onCancel = remember(onUiEvent) {
                { onUiEvent(OrderCheckUiEvent.CancelRateApp) }
            },
        )

        // The scaffold's `contentPadding` is applied first, and the fixed 124dp top and 20dp side
        // paddings come on top of it. The body fills the content slot and the buttons sit in the
        // bottom slot.
        JldScreenLayoutTypeA(
            modifier = Modifier.padding(contentPadding),
            contentPaddingValues = PaddingValues(
                start = 20.dp,
                top = 124.dp,
                end = 20.dp,
            ),
            content = {
                OrderCheckBodySection(state)
            },
            bottomSection = {
                JldBottomContentTypeA {
                    OrderCheckFooterSection(
                        state,
                        onUiEvent,
                    )
                }
            },
        )
    }
}

/**
 * Every image and text in the body is read from `state.status`, so switching the status alone
 * changes the body.
 */
@Composable
private fun OrderCheckBodySection(
    state: OrderCheckUiState,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(state.status.iconResId),
            contentDescription = "",
        )
        // The spacer has no size of its own, so its 32dp top padding is what creates the gap below
        // the icon.
        Spacer(
            modifier = Modifier.padding(top = dimen32dp),
        )
        JldText(
            stringResource(state.status.statusTitleResId),
            color = JldTheme.colors.textBlack,
            textAlign = TextAlign.Center,
            style = JldTheme.typography.headerBold.copy(fontSize = 20.sp),
        )
        Spacer(
            modifier = Modifier.padding(top = dimen24dp),
        )
        // The message comes from calling `statusMessage()` on the status, not from a resource id
        // like the title.
        JldText(
            state.status.statusMessage(),
            color = JldTheme.colors.textBlack,
            textAlign = TextAlign.Center,
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
        )
        // The extra 24dp gap and the 24dp spinner are emitted only while `isProcessing` is true,
        // so the body is shorter when nothing is running.
        if (state.isProcessing) {
            Spacer(
                modifier = Modifier.padding(top = dimen24dp),
            )
            CircularProgressIndicator(
                modifier = Modifier
                    .size(dimen24dp),
                color = JldTheme.colors.contentProgressContent,
            )
        }
    }
}

@Composable
private fun OrderCheckFooterSection(
    state: OrderCheckUiState,
    onUiEvent: (OrderCheckUiEvent) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(dimen16dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Remembered against `onUiEvent`, so the buttons get stable click lambdas until the
        // callback changes.
        val onReturnToCart = remember(onUiEvent) { { onUiEvent(OrderCheckUiEvent.ReturnToCart) } }
        val onReturnToHome = remember(onUiEvent) { { onUiEvent(OrderCheckUiEvent.ReturnToHome) } }
        val onReturnOrderHistory = remember(onUiEvent) { { onUiEvent(OrderCheckUiEvent.ReturnOrderHistory) } }

        // The buttons are declared as composable lambdas, and only those called in the `when`
        // below are ever emitted.
        val backToCartButton: @Composable () -> Unit = {
            JldPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(R.string.label_back_to_cart),
                onClick = onReturnToCart,
            )
        }

        val ordersButton: @Composable () -> Unit = {
            JldPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(R.string.label_orders),
                onClick = onReturnOrderHistory,
            )
        }

        val backToMainPrimaryButton: @Composable () -> Unit = {
            JldPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(R.string.label_back_to_main_screen),
                onClick = onReturnToHome,
            )
        }

        val backToMainSecondaryButton: @Composable () -> Unit = {
            JldSecondaryButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(R.string.label_back_to_main_screen),
                onClick = onReturnToHome,
            )
        }

        // `Validation` is matched with a type check, so any instance of it shows the back-to-cart
        // button. `Failure` is matched by equality as a single value and shows the orders button
        // above a secondary back-to-main button, spaced 16dp apart. Every other status shows one
        // primary back-to-main button.
        when (state.status) {
            is OrderCheckState.Validation -> {
                backToCartButton()
            }

            OrderCheckState.Failure -> {
                ordersButton()
                backToMainSecondaryButton()
            }

            else -> backToMainPrimaryButton()
        }
    }
}

/**
 * Renders the stateless overload once for each parameter the provider supplies, wrapped in
 * `PreviewLayout` for that parameter's `coreBrand`, and uses the no-op event callback.
 */
@JldPreview
@Composable
private fun OrderCheckScreenPreview(
    @PreviewParameter(OrderCheckScreenParamProvider::class)
    parameter: JldPreviewParameterProvider.JldPreviewParameter<OrderCheckUiState>,
) {
    PreviewLayout(coreBrand = parameter.coreBrand) {
        OrderCheckScreen(parameter.data)
    }
}
