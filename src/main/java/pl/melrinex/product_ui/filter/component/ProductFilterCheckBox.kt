/*
 * Filter-specific wrapper that passes the checked state, change callback and modifier to
 * JldCheckbox unchanged.
 */
package pl.melrinex.product_ui.filter.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pl.melrinex.design.redesign.composable.JldCheckbox

@Composable
fun ProductFilterCheckBox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    JldCheckbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
    )
}
