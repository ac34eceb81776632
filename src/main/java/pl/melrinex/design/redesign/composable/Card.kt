/*
 * Thin wrapper over Material's Card that fixes its colours to the theme's container and content
 * colours, so cards follow the active theme.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pl.melrinex.design.redesign.theme.JldTheme

/**
 * Card in the theme's container and content colours, without elevation.
 */
@Composable
fun JldCard(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Shape, elevation and border are left to the Card defaults.
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = JldTheme.colors.container,
            contentColor = JldTheme.colors.content,
        ),
        content = content,
    )
}
