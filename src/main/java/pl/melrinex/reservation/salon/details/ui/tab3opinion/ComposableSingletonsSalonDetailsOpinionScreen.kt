/*
 * Supplies a lazy-list item lambda that draws nothing and only takes up vertical space.
 */
package pl.melrinex.reservation.salon.details.ui.tab3opinion

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The Box has only a height modifier and no children, so each use adds 1000 dp of blank scroll
 * space.
 */
internal object ComposableSingletonsSalonDetailsOpinionScreenKt {

    // Empty list item with a fixed height of 1000 dp
    internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.height(1000.dp))
    }
}
