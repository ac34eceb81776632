/*
 * Shows a promotion-code entry screen for the cart and sends the typed code to the cart through
 * CartScreenResource, which owns all loading, error and navigation state. PromotionScreen adds the
 * top bar and the auto-close effect. PromotionContent holds the typed text and submits it as an
 * AddPromoCode request. PromotionInvalidCodeDialog reflects the result of that request back as an
 * error dialog.
 */
package pl.melrinex.cart_ui.promotion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import pl.melrinex.cart_data.usecase.ModifyCartUseCase
import pl.melrinex.cart_ui.CartScreenResource
import pl.melrinex.cart_ui.R
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.datastate.isOneTimeEvent
import pl.melrinex.design.redesign.composable.JldDialogTypeA
import pl.melrinex.design.redesign.composable.JldLockableProgress
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldStandardTextField
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeE
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.JldTheme

@Composable
fun PromotionScreen(
    resource: CartScreenResource
) {

    // Close the screen once a promotion was added and the state is a one-time event
    LaunchedEffect(resource.modifyDataState) {
        // The effect restarts whenever modifyDataState changes, so each new state is checked once
        // when it arrives.
        val modifyDataState = resource.modifyDataState
        if (modifyDataState is DataState.Data) {
            // Both values in the list are evaluated before all() runs, so isOneTimeEvent() is
            // called even when no promotion was added. The close call only happens when both are
            // true.
            if (listOf(
                    modifyDataState.data.hasAddedPromotion,
                    modifyDataState.isOneTimeEvent()
                ).all { it }
            ) {
                resource.onClosePromotionClick()
            }
        }
    }

    // The focus manager is read here during composition because the onClick lambda below is not
    // composable and cannot read LocalFocusManager itself.
    val focusManager = LocalFocusManager.current

    JldScaffold(
        topBar = {
            JldTopAppBarTypeE(
                title = stringResource(R.string.label_promo_code),
                iconRes = R.drawable.icon_20_close_white,
                onClick = {
                    focusManager.clearFocus()
                    resource.onClosePromotionClick()
                }
            )
        }
    ) { innerPadding ->

        PromotionContent(resource, modifier = Modifier.padding(innerPadding))

    }
}

@Composable
private fun PromotionContent(
    resource: CartScreenResource,
    modifier: Modifier = Modifier
) {
    // Starts empty and lives only as long as this composable stays in composition; the cart never
    // sees it until Save is pressed.
    var promo by remember {
        mutableStateOf("")
    }
    Column(
        modifier = modifier.padding(dimen20dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The loading flag comes entirely from the resource; this screen never sets it.
        JldLockableProgress(isLoading = resource.isLoading)

        // Composed on every pass. Whether the dialog actually shows is decided inside it by the
        // resource's flags.
        PromotionInvalidCodeDialog(resource)

        JldStandardTextField(
            description = stringResource(id = R.string.label_your_code),
            value = promo,
            placeholderValue = stringResource(id = R.string.label_add_promo_code),
            onValueChange = {
                promo = it
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            singleLine = true
        )

        // The weighted spacer takes the Column's remaining height, which pushes the Save button to
        // the bottom.
        Spacer(modifier = Modifier.weight(1f))

        val focusManager = LocalFocusManager.current
        // The button is enabled for any non-empty text, including spaces, and the text is sent
        // unchanged. Focus is cleared before the request is made.
        JldPrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimen20dp
                ),
            text = stringResource(R.string.label_save),
            enabled = promo.isNotEmpty(),
            onClick = {
                focusManager.clearFocus()
                resource.onModifyCart(
                    ModifyCartUseCase.Params.AddPromoCode(promo)
                )
            }
        )
    }
}

@Composable
private fun PromotionInvalidCodeDialog(resource: CartScreenResource) {
    // The dialog is composed only when maybeData gives a non-null value. If the message is null,
    // the dialog body shows empty text.
    val modifyDataState = resource.modifyDataState.maybeData
    // The openDialog flag controls visibility. Pressing Try again only asks the resource to close
    // the dialog.
    if (modifyDataState != null)
        JldDialogTypeA(
            openDialog = resource.showPromotionErrorDialog,
            title = stringResource(R.string.label_something_went_wrong),
            content = {
                JldText(
                    modifier = Modifier.fillMaxWidth(),
                    text = modifyDataState.message ?: "",
                    style = JldTheme.typography.textNormal.copy(
                        fontSize = 14.sp
                    ),
                    color = JldTheme.colors.textBlack,
                    textAlign = TextAlign.Center
                )
            },
            primaryText = stringResource(R.string.label_try_again),
            onPrimaryClick = {
                resource.onClosePromotionErrorDialog()
            }
        )
}
