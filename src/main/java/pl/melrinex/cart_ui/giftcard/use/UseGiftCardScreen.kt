/*
 * Shows a confirmation screen that lists a gift card's details and lets the user apply the card or
 * cancel. The public composable collects error, loading and one-shot effect state from the
 * injected view model and passes plain values and callbacks to a stateless private layout. The use
 * button sends a UseCard event back to the view model, and when the view model's effect turns to
 * Used, the effect composable calls the caller's onUseGiftCard. The generic error dialog gets true
 * whenever the error value is non-null.
 */
package pl.melrinex.cart_ui.giftcard.use

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import pl.melrinex.cart_ui.R
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldSecondaryButton
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeE
import pl.melrinex.design.redesign.composable.JldUnderlineTitle
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeA
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme

@Composable
internal fun UseGiftCardScreen(
    viewModel: UseGiftCardViewModel = hiltViewModel(),
    useGiftCardData: UseGiftCardData,
    onCancel: () -> Unit = {},
    onUseGiftCard: () -> Unit = {},
) {
    val error by viewModel.error.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    // An initial value is required when collecting this effect stream, and None makes the effect
    // composable do nothing until the view model emits something else.
    val uiEffect by viewModel.uiEffect.collectAsState(UseGiftCardUiEffect.None)
    // Wrapping the method reference in remember keyed on the view model keeps one lambda instance
    // across recompositions, so the layout is not handed a new callback each time.
    UseGiftCardScreen(
        useGiftCardData = useGiftCardData,
        isLoading = isLoading,
        onCancel = onCancel,
        onUiEvent = remember(viewModel) { viewModel::onUiEvent },
    )
    UseGiftCardEffect(uiEffect, onUseGiftCard)
    JldGenericErrorDialog(error != null)
}

@Composable
private fun UseGiftCardEffect(
    uiEffect: UseGiftCardUiEffect,
    onUseGiftCard: () -> Unit = {},
) {
    // Keyed on the effect value, so the block reruns only when the value changes; a second Used in
    // a row equals the current value and does not call onUseGiftCard again.
    LaunchedEffect(uiEffect) {
        when (uiEffect) {
            UseGiftCardUiEffect.None -> Unit
            UseGiftCardUiEffect.Used -> onUseGiftCard()
        }
    }
}

/**
 * Stateless overload: it gets everything as parameters, which is what lets the preview below
 * render it without a view model. isLoading drives the layout's content progress indicator.
 */
@Composable
private fun UseGiftCardScreen(
    useGiftCardData: UseGiftCardData,
    isLoading: Boolean = false,
    onCancel: () -> Unit = {},
    onUiEvent: (UseGiftCardUiEvent) -> Unit = {},
) {
    JldScaffold(
        topBar = {
            JldTopAppBarTypeE(
                title = stringResource(R.string.label_gift_card),
                iconRes = R.drawable.icon_20_close_white,
                onClick = onCancel,
            )
        },
    ) { paddings ->
        JldScreenLayoutTypeA(
            modifier = Modifier.padding(paddings),
            content = { UseGiftCardContent(useGiftCardData = useGiftCardData) },
            contentPaddingValues = PaddingValues(
                horizontal = 20.dp,
                vertical = 32.dp,
            ),
            bottomSection = {
                JldBottomContentTypeA {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // The event carries the same data that is displayed, so the view model
                        // acts on exactly the card the user confirmed.
                        JldPrimaryButton(
                            textResId = R.string.label_use_gift_card,
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { onUiEvent(UseGiftCardUiEvent.UseCard(useGiftCardData)) },
                        )
                        // Cancel only calls onCancel and sends no event, the same as the close
                        // icon in the top bar.
                        JldSecondaryButton(
                            textResId = R.string.label_cancel,
                            modifier = Modifier.fillMaxWidth(),
                            onClick = onCancel,
                        )
                    }
                }
            },
            showContentProgress = isLoading,
        )
    }
}

@Composable
private fun UseGiftCardContent(useGiftCardData: UseGiftCardData) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        JldUnderlineTitle(
            text = stringResource(R.string.label_gift_card_data),
            fontSize = 18.sp,
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // Keys are string resource IDs resolved to text here, and entries appear in the map's
            // own iteration order. An empty map leaves just the title.
            for ((key, value) in useGiftCardData.displayMap) {
                CardEntry(key = stringResource(key), value = value)
            }
        }
    }
}

@Composable
private fun CardEntry(
    key: String,
    value: String,
) {
    Column {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            JldText(
                text = key,
                color = JldTheme.colors.textGrayWarmGray,
                style = JldTheme.typography.textNormal.copy(
                    fontSize = 14.sp,
                ),
            )
            JldText(
                text = value,
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textMedium.copy(
                    fontSize = 16.sp,
                ),
            )
            // A divider follows every entry, the last one included.
            JldDivider()
        }
    }
}

@JldPreview
@Composable
private fun UseGiftCardScreenPreview(
    @PreviewParameter(UseGiftCardScreenProvider::class) state: JldPreviewParameterProvider.JldPreviewParameter<UseGiftCardData>,
) {
    // The preview always passes isLoading = false, so the progress indicator is never shown in
    // previews.
    PreviewLayout(coreBrand = state.coreBrand) {
        UseGiftCardScreen(useGiftCardData = state.data, isLoading = false)
    }
}
