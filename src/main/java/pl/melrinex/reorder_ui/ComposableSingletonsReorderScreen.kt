/*
 * Holds a shared composable lambda showing a type-A top app bar titled with label_buy_again.
 */
package pl.melrinex.reorder_ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA

@JvmField
val lambda: @Composable() () -> Unit = {
    JldTopAppBarTypeA(title = stringResource(id = R.string.label_buy_again))
}
