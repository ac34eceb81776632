/*
 * Emits nothing of its own: the whole item is bottomSpacer from
 * ComposableSingletonsSalonDetailsPriceBookScreenKt, invoked with this LazyItemScope.
 */
package pl.melrinex.reservation.salon.details.ui.tab2price

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The last item of a short price list: empty space, so the list can still scroll.
 */
@Composable
internal fun LazyItemScope.AutomaticallyAssignEmployeeComposeElement() {
    ComposableSingletonsSalonDetailsPriceBookScreenKt.bottomSpacer(this)
}
