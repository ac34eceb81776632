/*
 * Keeps one top app bar lambda whose title is looked up from string resources whenever it is
 * composed.
 */
package pl.melrinex.promotion

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA

// Top bar titled with the promotions label.
internal val promotionTopAppBar: @Composable () -> Unit =
    @Composable {
        JldTopAppBarTypeA(
            title = stringResource(R.string.label_promotions_and_discounts),
        )
    }
