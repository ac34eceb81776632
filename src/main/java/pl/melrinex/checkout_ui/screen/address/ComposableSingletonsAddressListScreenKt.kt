/*
 * Holds two composable lambdas that are each created once and reused: centered text asking to
 * confirm deletion of the selected delivery address, and a vertical three-dot icon.
 */
package pl.melrinex.checkout_ui.screen.address

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import pl.melrinex.checkout_ui.R
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme

internal object ComposableSingletonsAddressListScreenKt {
    /**
     * stringResource needs a composition, so the text is resolved each time the lambda composes,
     * not when the object is created.
     */
    internal val confirmDeleteAddressText: @Composable () -> Unit = {
        JldText(
            text = stringResource(id = R.string.label_confirm_delete_selected_delivery_address),
            textAlign = TextAlign.Center
        )
    }

    internal val moreIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.MoreVert,
            contentDescription = "",
            tint = JldTheme.colors.iconWarmGray,
        )
    }
}
