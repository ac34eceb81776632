package pl.melrinex.orderhistory_ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA
import pl.melrinex.orderhistory_ui.R

/**
 * Back returns to the order list through the activity's back handling.
 */
@Composable
internal fun OrderHistoryDetailTopBar() {
    JldTopAppBarTypeA(title = stringResource(R.string.label_order))
}
