/*
 * Supplies a lazy-list item lambda that renders the underlined opening-hours title from a string
 * resource, set 20 dp below the item above it.
 */
package pl.melrinex.reservation.salon.details.ui.tab1info

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.melrinex.design.redesign.composable.JldUnderlineTitle
import pl.melrinex.reservation.R

/**
 * Because the lambda is stored in an object val, it is created once and every caller gets the same
 * instance.
 */
internal object ComposableSingletonsSalonDetailsInfoScreenKt {

    // "Opening hours" header item of the salon info list
    internal val openingHoursTitle: @Composable LazyItemScope.() -> Unit = {
        JldUnderlineTitle(
            stringResource(R.string.label_opening_hours),
            Modifier.padding(top = 20.dp)
        )
    }
}
