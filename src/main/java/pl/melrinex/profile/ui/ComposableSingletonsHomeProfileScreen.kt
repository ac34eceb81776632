/*
 * Holds a shared composable lambda that shows a type-F top app bar titled with the label_more
 * string.
 */
package pl.melrinex.profile.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeF
import pl.melrinex.profile.R

@JvmField
val lambda: @Composable() () -> Unit = {
    JldTopAppBarTypeF(
        title = stringResource(id = R.string.label_more)
    )
}
