/*
 * Wraps LazyVerticalGrid with the product list defaults: two fixed columns, dimen20dp padding
 * around the content, and dimen16dp gaps between rows and columns. Callers add items through the
 * LazyGridScope content lambda and can override any default per call.
 */
package pl.melrinex.product_ui.collection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen20dp

/**
 * Column count for the default GridCells.Fixed. Each row then holds two items, each half of the
 * width left after the padding and the single gap.
 */
const val PRODUCT_V_GRID_CELL_COUNT = 2

@Composable
fun ProductVerticalGrid(
    modifier: Modifier = Modifier,
    cells: GridCells = GridCells.Fixed(PRODUCT_V_GRID_CELL_COUNT),
    contentPadding: PaddingValues = PaddingValues(dimen20dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(dimen16dp),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(dimen16dp),
    content: LazyGridScope.() -> Unit,
) {
    LazyVerticalGrid(
        columns = cells,
        modifier = modifier,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        content = content,
    )
}
