/*
 * Holds a reusable composable lambda that draws the confirm-identity top app bar with a localized
 * title.
 */
package pl.melrinex.user_ui.edit.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA
import pl.melrinex.user_ui.R

val confirmIdentityTopAppBar: @Composable () -> Unit = { 
    JldTopAppBarTypeA(stringResource(R.string.label_confirm_identity))
}
