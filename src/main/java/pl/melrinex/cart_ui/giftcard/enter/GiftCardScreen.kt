/*
 * Renders a gift card entry form and connects it to GiftCardViewModel. The public GiftCardScreen
 * collects the view model's state, error, loading and effect flows and passes them to a stateless
 * GiftCardScreen overload, which lays out the form and a Next button. Each keystroke writes a
 * filtered value straight into a property of the GiftCartUiState object, and pressing Next sends
 * CheckCard back through onUiEvent. GiftCardEffect reacts to the effect the view model emits
 * afterwards, either opening an error dialog with its message or calling onGoToUseGiftCard with
 * the returned data.
 */
package pl.melrinex.cart_ui.giftcard.enter

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import pl.melrinex.cart_ui.R
import pl.melrinex.cart_ui.giftcard.use.UseGiftCardData
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldStandardDialog
import pl.melrinex.design.redesign.composable.JldStandardTextField
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeE
import pl.melrinex.design.redesign.composable.JldUnderlineTitle
import pl.melrinex.design.redesign.composable.PasswordTextField
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeA
import pl.melrinex.design.redesign.composable.layout.JldInputSection
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.visualtrans.SpaceEveryFourCharsTransformation

@Composable
fun GiftCardScreen(viewModel: GiftCardViewModel = hiltViewModel(),
                   onGoToUseGiftCard: (data: UseGiftCardData) -> Unit,
                   onCancel: () -> Unit,
) {
    // Called without an initial value, collectAsState only compiles for a StateFlow, so uiState,
    // error and isLoading start from the flows' current values.
    val uiState by viewModel.uiState.collectAsState()
    val error by viewModel.error.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    // uiEffect needs an explicit initial value, so the first composition starts with None, which
    // triggers nothing in GiftCardEffect.
    val uiEffect by viewModel.uiEffect.collectAsState(initial = GiftCardUiEffect.None)
    GiftCardScreen(
            state = uiState,
            isLoading = isLoading,
            onUiEvent = viewModel::onUiEvent,
            onCancel = onCancel,
    )
    // Effects are handled outside the scaffold, so a navigation or message effect is acted on
    // regardless of what the form is showing.
    GiftCardEffect(uiEffect, onGoToUseGiftCard)
    // The generic error dialog is shown for as long as the view model's error is non-null, and no
    // dismiss action is passed from here.
    JldGenericErrorDialog(showError = error != null)
}

@Composable
private fun GiftCardEffect(effect: GiftCardUiEffect, onGoToUseGiftCard: (data: UseGiftCardData) -> Unit) {
    // Holds the message of the open error dialog, where null means closed. remember keeps it
    // across recompositions until the dialog is dismissed.
    var showInvalidInputDialog by remember { mutableStateOf<String?>(null) }
    // Keyed on effect, the block runs again only when the new effect is not equal to the previous
    // key. None falls through to an empty branch.
    LaunchedEffect(effect) {
        when (effect) {
            is GiftCardUiEffect.None -> {}
            is GiftCardUiEffect.MessageError -> showInvalidInputDialog = effect.message
            is GiftCardUiEffect.GoToUseGiftCard -> onGoToUseGiftCard(effect.useGiftCardData)
        }
    }
    // The dialog is open exactly while a message is stored. Dismissing it sets the message back to
    // null, which closes the dialog until the next MessageError arrives.
    JldStandardDialog(
            openDialog = showInvalidInputDialog != null,
            titleResId = R.string.label_something_went_wrong,
            message = showInvalidInputDialog,
            primaryTextResId = R.string.label_try_again,
            onDismiss = { showInvalidInputDialog = null },
    )
}

/**
 * Stateless form. Its defaults let the preview pass only a state, with no loading spinner and
 * no-op callbacks.
 */
@Composable
private fun GiftCardScreen(
        state: GiftCartUiState,
        isLoading: Boolean = false,
        onUiEvent: (GiftCardUiEvent) -> Unit = {},
        onCancel: () -> Unit = {},
) = JldScaffold(
        topBar = {
            JldTopAppBarTypeE(
                    title = stringResource(id = R.string.label_gift_card),
                    iconRes = R.drawable.icon_20_close_white,
                    onClick = onCancel,
            )
        }
) { paddingValues ->
    JldScreenLayoutTypeA(
            modifier = Modifier
                .padding(paddingValues),
            contentPaddingValues = PaddingValues(
                    horizontal = 20.dp,
                    vertical = 32.dp,
            ),
            showContentProgress = isLoading,
            content = {
                GiftCardContent(
                        state = state,
                )
            },
            bottomSection = {
                JldBottomContentTypeA {
                    // Next is enabled only while state.isCardValid() returns true, so CheckCard is
                    // never sent from here for a state that fails that check.
                    JldPrimaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            textResId = R.string.label_next,
                            enabled = state.isCardValid(),
                            onClick = {
                                onUiEvent(GiftCardUiEvent.CheckCard)
                            }
                    )
                }
            },
    )
}

@Composable
private fun GiftCardContent(
        state: GiftCartUiState,
) {
    // imePadding keeps the fields above the on-screen keyboard while one of them is focused.
    Column(
            modifier = Modifier
                .fillMaxSize()
                .imePadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        JldUnderlineTitle(
                text = stringResource(id = R.string.label_type_gift_card_data),
                fontSize = 18.sp,
        )
        Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            // The card number field accepts input only if the whole new value is digits. Pasting
            // "1234 5678" is rejected outright, not stripped of the space. An empty string passes
            // isDigitsOnly, so the field can be cleared.
            JldStandardTextField(
                    description = stringResource(id = R.string.label_card_number),
                    placeholderValue = stringResource(id = R.string.label_type_card_number),
                    value = state.cardNumber,
                    onValueChange = { value ->
                        if (TextUtils.isDigitsOnly(value)) {
                            // Over-long input is cut to its first 20 characters, so pasting 25
                            // digits keeps digits 1 to 20.
                            state.cardNumber = value.take(20)
                        }
                    },
                    keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Next,
                    ),
                    visualTransformation = SpaceEveryFourCharsTransformation
            )
            // The PIN field uses the same all-digits check as the card number.
            JldInputSection(title = stringResource(id = R.string.label_card_pin)) {
                PasswordTextField(
                        value = state.cardPin,
                        onValueChange = { value ->
                            if (TextUtils.isDigitsOnly(value)) {
                                // The PIN is capped at 6 digits, so typing a seventh leaves the
                                // stored value unchanged.
                                state.cardPin = value.take(6)
                            }
                        },
                        placeholderValue = stringResource(id = R.string.label_type_card_pin),
                        keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Next,
                        ),
                )
            }
            // This last field uses ImeAction.Done, whereas the two fields above use Next.
            JldInputSection(title = stringResource(id = R.string.label_security_code)) {
                PasswordTextField(
                        value = state.cardCode,
                        onValueChange = { value ->
                            if (TextUtils.isDigitsOnly(value)) {
                                // The security code is capped at 3 digits, with the same
                                // all-digits rule as the other fields.
                                state.cardCode = value.take(3)
                            }
                        },
                        placeholderValue = stringResource(id = R.string.label_type_security_code),
                        keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Done,
                        ),
                )
            }
        }
    }
}

@JldPreview
@Composable
private fun GiftCardScreenPreview(
        @PreviewParameter(GiftCardUiStateProvider::class) parameter: JldPreviewParameterProvider.JldPreviewParameter<GiftCartUiState>,
) = PreviewLayout(coreBrand = parameter.coreBrand) {
    // The preview renders the stateless overload with each state supplied by
    // GiftCardUiStateProvider, so no view model is needed.
    GiftCardScreen(state = parameter.data)
}
