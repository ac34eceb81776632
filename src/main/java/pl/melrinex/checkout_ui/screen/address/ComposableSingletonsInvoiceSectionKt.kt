/*
 * Keeps one reusable composable lambda that draws a vertical three-dot icon; its warm-gray tint is
 * read from the theme each time it composes.
 */
package pl.melrinex.checkout_ui.screen.address

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import pl.melrinex.design.redesign.theme.JldTheme

internal object ComposableSingletonsInvoiceSectionKt {
    internal val moreIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.MoreVert,
            contentDescription = "",
            tint = JldTheme.colors.iconWarmGray,
        )
    }
}
