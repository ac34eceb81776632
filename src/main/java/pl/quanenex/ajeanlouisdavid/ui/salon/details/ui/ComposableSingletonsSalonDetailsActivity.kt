/*
 * Keeps a single composable that draws the type-A top app bar, titled with the salon-details
 * string resource, for the salon details activity.
 */
package pl.quanenex.ajeanlouisdavid.ui.salon.details.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA
import pl.quanenex.ajeanlouisdavid.R

object ComposableSingletonsSalonDetailsActivityKt {
  internal var lambda_1: @Composable () -> Unit = {
    JldTopAppBarTypeA(title = stringResource(R.string.label_salon_details))
  }
}
