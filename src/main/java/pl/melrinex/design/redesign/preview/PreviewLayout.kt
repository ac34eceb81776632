/*
 * Wraps preview content in MelriNexTheme for a chosen brand, defaulting to PL_JLD, then lays it
 * out in a centered column.
 */
package pl.melrinex.design.redesign.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.melrinex.core.env.CoreBrand
import pl.melrinex.design.redesign.theme.MelriNexTheme

@Composable
fun PreviewLayout(
    modifier: Modifier = Modifier,
    coreBrand: CoreBrand = CoreBrand.PL_JLD,
    block: @Composable () -> Unit
) {
    MelriNexTheme(
        coreBrand
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            block()
        }
    }
}
