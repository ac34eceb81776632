/*
 * Holds one shared composable lambda that draws the salon details top app bar, with its title
 * taken from the localized salon details string.
 */
package pl.melrinex.reservation.salon.details.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA
import pl.melrinex.reservation.R

internal object ComposableSingletonsSalonDetailsActivityKt {
    internal val salonDetailsTopBar: @Composable () -> Unit =
        {
            JldTopAppBarTypeA(
                stringResource(R.string.label_salon_details),
            )
        }
}
