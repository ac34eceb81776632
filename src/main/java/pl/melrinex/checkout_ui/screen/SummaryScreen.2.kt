package pl.melrinex.checkout_ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.melrinex.checkout_ui.R
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeD
import pl.melrinex.design.redesign.composable.JldLockableProgress
import pl.melrinex.design.redesign.theme.JldTheme

// Builds the screen scaffold with its top bar, the summary body and the loading overlay.
@Composable
private fun SummaryScreen(
    resource: SummaryResource,
    onCloseClick: () -> Unit
) {
    JldScaffold(
        containerColor = JldTheme.colors.container,
        contentColor = JldTheme.colors.content,
        topBar = {
            JldTopAppBarTypeD(
                title = stringResource(R.string.label_summary),
                onEndButtonClick = onCloseClick,
                endImageResId = R.drawable.icon_20_close_white
            )
        }
    ) { innerPadding ->
        SummaryContent(
            resource = resource,
            modifier = Modifier.padding(innerPadding)
        )

        // Emitted after the content and without the inner padding; it shows only while
        // resource.isLoading is true.
        JldLockableProgress(visible = resource.isLoading)
    }
}

// Picks the simple-payment or the product layout for the summary body.
@Composable
private fun SummaryContent(
    resource: SummaryResource,
    modifier: Modifier = Modifier
) {
    // Exactly one layout is composed, chosen by the checkout's useSimplePayment flag.
    if (resource.checkout.useSimplePayment) {
        // Both branches receive the same modifier, so the scaffold's inner padding applies
        // whichever layout is chosen.
        SummarySimplePaymentContent(
            resource = resource,
            modifier = modifier
        )
    } else {
        SummaryProductContent(
            resource = resource,
            modifier = modifier
        )
    }
}
