/*
 * Keeps one composable lambda that draws the filled edit icon at the theme's 16dp size, tinted
 * with the theme's white icon colour.
 */
package pl.melrinex.checkout_ui.screen.carrier

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen16dp

/**
 * Held in an object, so every caller shares the same lambda instance.
 */
object ComposableSingletonsCarrierListScreenKt {
    // Small white edit icon
    internal val editIcon: @Composable () -> Unit =
        {
            Icon(
                Icons.Filled.Edit,
                "",
                Modifier.size(dimen16dp),
                tint = JldTheme.colors.iconWhite,
            )
        }
}
