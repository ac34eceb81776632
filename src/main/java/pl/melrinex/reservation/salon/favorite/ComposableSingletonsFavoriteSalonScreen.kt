/*
 * Holds one shared composable lambda that draws the favorite salon top app bar, with its title
 * taken from the localized favorite salon string.
 */
package pl.melrinex.reservation.salon.favorite

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA
import pl.melrinex.reservation.R

internal object ComposableSingletonsFavoriteSalonScreenKt {
    internal val favoriteSalonTopBar: @Composable () -> Unit =
        {
            JldTopAppBarTypeA(
                stringResource(R.string.label_favorite_salon),
            )
        }
}
